/*
 * Defines a horizontally facing block whose outline is a fixed union of five boxes and whose
 * behaviour is mostly handed on to another block given at construction. The constructor keeps that
 * state three ways, as base (its block, read through m_60734_), baseState and a supplier. The
 * overrides below forward either to base with their own arguments or to baseState. Placement,
 * rotation and mirroring touch only FACING, which m_7926_ registers. m_6807_ and m_6810_ forward
 * nothing unless the check of the other state's block fails.
 */
package zenvovia.maker.furnitureplan.blocks;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TableBlock extends HorizontalDirectionalBlock
{
    /**
     * The one property this block adds; placement, rotation and mirroring all read or write only
     * this value.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Forwards through base get this block plus whatever state the caller passes, while forwards
     * through baseState use the exact constructor state.
     */
    public final Block base;
    private final BlockState baseState;
    private final Supplier<BlockState> stateSupplier;

    /**
     * The state must not be null, because its block is read here; the copper table subclass passes
     * its own state straight through.
     */
    public TableBlock(@NotNull BlockState state, BlockBehaviour.Properties properties)
    {
        super(properties);
        this.base = state.m_60734_();
        this.baseState = state;
        // The supplier captures the constructor state, so getModelState returns that same state
        // every time.
        this.stateSupplier = () -> state;
    }

    /**
     * Static, so every instance and subclass shares one outline whatever its FACING or base block.
     */
    private static VoxelShape SHAPE = Shapes.m_83040_();

    static
    {
        // Each line combines the current SHAPE with one more box using BooleanOp.f_82695_ and
        // stores the result. The first four boxes run from 0 to 0.875 in the second coordinate,
        // placed at 0.125–0.25 or 0.75–0.875 in the other two. The fifth covers 0 to 1 in the
        // first and third coordinates and 0.875 to 1 in the second.
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.125d, 0d, 0.125d, 0.25d, 0.875d, 0.25d), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.75d, 0d, 0.125d, 0.875d, 0.875d, 0.25d), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.125d, 0d, 0.75d, 0.25d, 0.875d, 0.875d), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.75d, 0d, 0.75d, 0.875d, 0.875d, 0.875d), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0d, 0.875d, 0d, 1d, 1d, 1d), BooleanOp.f_82695_);
    }

    /**
     * Ignores all three arguments, so turning the block never changes its outline.
     */
    @Override
    public @NotNull VoxelShape m_7952_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos)
    {
        return SHAPE;
    }

    /**
     * Goes through m_7952_ and ignores pContext, so both queries give the same SHAPE for every
     * entity.
     */
    @Override
    public @NotNull VoxelShape m_5940_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext)
    {
        return m_7952_(pState, pLevel, pPos);
    }

    @Nullable
    @Override
    public BlockState m_5573_(@NotNull BlockPlaceContext pContext)
    {
        // Starts from the default state, so FACING is the only value taken from the placement
        // context, after m_122424_ is applied to it.
        return m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
    }

    @Override
    public @NotNull BlockState m_6843_(@NotNull BlockState pState, @NotNull Rotation pRotation)
    {
        // Only FACING is remapped by pRotation; any other state values stay as they are.
        return pState.m_61124_(FACING, pRotation.m_55954_(pState.m_61143_(FACING)));
    }

    @Override
    public @NotNull BlockState m_6943_(@NotNull BlockState pState, @NotNull Mirror pMirror)
    {
        // The mirror is applied as a rotation, which m_60717_ performs using the value the mirror
        // gives for the current FACING.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> pBuilder)
    {
        // The m_61124_ and m_61143_ calls above depend on FACING being registered here.
        pBuilder.m_61104_(FACING);
    }

    // *********************************
    // Block behaviour delegation
    // *********************************

    @Override
    public void m_214162_(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull RandomSource pRandom)
    {
        // Some forwards pass this block's own pState to base. Others (m_6256_, m_6807_, m_6810_,
        // m_6227_) use the stored baseState instead.
        base.m_214162_(pState, pLevel, pPos, pRandom);
    }

    @Override
    public void m_6256_(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull Player pPlayer)
    {
        // The call goes to baseState, not pState, so the base block sees its own stored state
        // rather than this block's FACING state.
        baseState.m_60686_(pLevel, pPos, pPlayer);
    }

    @Override
    public void m_6807_(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull BlockState pOldState, boolean pIsMoving)
    {
        // Nothing is forwarded unless this check on pOldState's block fails.
        if (!pState.m_60713_(pOldState.m_60734_()))
        {
            // Runs before the forward to base, using baseState and passing pPos for both
            // positions.
            pLevel.m_213960_(baseState, pPos, Blocks.f_50016_, pPos, false);
            // Passes false for the moving flag whatever pIsMoving is, unlike m_6810_, which
            // forwards pIsMoving.
            base.m_6807_(baseState, pLevel, pPos, pOldState, false);
        }
    }

    @Override
    public void m_6810_(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull BlockState pNewState, boolean pIsMoving)
    {
        // Same check as in m_6807_, made against pNewState; when it fails, baseState gets
        // pNewState and pIsMoving unchanged.
        if (!pState.m_60713_(pNewState.m_60734_()))
        {
            baseState.m_60753_(pLevel, pPos, pNewState, pIsMoving);
        }
    }

    @Override
    public void m_6786_(@NotNull LevelAccessor pLevel, @NotNull BlockPos pPos, @NotNull BlockState pState)
    {
        base.m_6786_(pLevel, pPos, pState);
    }

    @Override
    public void m_7592_(@NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull Explosion pExplosion)
    {
        base.m_7592_(pLevel, pPos, pExplosion);
    }

    @Override
    public float m_7325_()
    {
        // Returning base's value gives this block the same float as the block it was built from.
        return base.m_7325_();
    }

    @Override
    public @NotNull InteractionResult m_6227_(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull Player pPlayer, @NotNull InteractionHand pHand, @NotNull BlockHitResult pHit)
    {
        // The whole result comes from baseState; pState and pPos are not used.
        return baseState.m_60664_(pLevel, pPlayer, pHand, pHit);
    }

    @Override
    public void m_141947_(@NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull BlockState pState, @NotNull Entity pEntity)
    {
        base.m_141947_(pLevel, pPos, pState, pEntity);
    }

    @Override
    public boolean m_6724_(@NotNull BlockState pState)
    {
        // The weathering copper subclasses replace this forward with their own check.
        return base.m_6724_(pState);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void m_213897_(@NotNull BlockState pState, @NotNull ServerLevel pLevel, @NotNull BlockPos pPos, @NotNull RandomSource pRandom)
    {
        base.m_213897_(pState, pLevel, pPos, pRandom);
    }

    @Override
    public void m_213898_(@NotNull BlockState pState, @NotNull ServerLevel pLevel, @NotNull BlockPos pPos, @NotNull RandomSource pRandom)
    {
        // The weathering copper subclasses override this so that it calls m_220947_ and no longer
        // forwards to base.
        base.m_213898_(pState, pLevel, pPos, pRandom);
    }

    // *********************************
    // Model properties
    // *********************************

    private BlockState getModelState()
    {
        // Returns the constructor state held by stateSupplier.
        return stateSupplier.get();
    }

    @NotNull
    private Block getModelBlock()
    {
        // Reads the block of that same state, which is the block held in base.
        return getModelState().m_60734_();
    }
}
