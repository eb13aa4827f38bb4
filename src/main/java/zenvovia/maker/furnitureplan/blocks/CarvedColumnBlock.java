/*
 * Defines a horizontally facing block that takes its behaviour from another block state handed to
 * the constructor, while keeping its own geometry. The constructor stores that state and its block
 * in three fields, and nearly every overridden method forwards to them: some pass this block's own
 * state to the stored block, others call through the stored state. FACING is the only property
 * this block adds, and placement, rotation and mirroring set or change it. The geometry is one
 * static shape, built once in the static initializer and shared by every instance and every
 * FACING.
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

@SuppressWarnings({"unused", "deprecation"})
public class CarvedColumnBlock extends HorizontalDirectionalBlock {
    // Registered in m_7926_; m_5573_, m_6843_ and m_6943_ set or read it.
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    // Block taken from the constructor's state via m_60734_. Methods that forward this block's own
    // state go through it.
    public final Block base;
    // The constructor's state itself. m_6256_, m_6227_ and m_6810_ call through it, and m_6807_
    // passes it on.
    private final BlockState baseState;
    // Holds the same state as baseState and is read only by getModelState.
    private final Supplier<BlockState> stateSupplier;

    // state must be non-null because m_60734_ is called on it at once. properties go to the
    // superclass unchanged, and state only feeds the three fields.
    public CarvedColumnBlock(@NotNull BlockState state, BlockBehaviour.Properties properties) {
        super(properties);
        this.base = state.m_60734_();
        this.baseState = state;
        stateSupplier = () -> state;
    }

    // Static fields and blocks initialise in textual order, so this starting value is set before
    // the static block below replaces it box by box. Moving that block above this line would
    // overwrite the built shape.
    private static VoxelShape SHAPE = Shapes.m_83040_();

    @Override
    public @NotNull VoxelShape m_7952_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos) {
        return SHAPE;
    }

    // Delegates to m_7952_, so the collision context is ignored and both shapes stay in step if
    // SHAPE changes.
    public @NotNull VoxelShape m_5940_(@NotNull BlockState pState, @NotNull BlockGetter pLevel, @NotNull BlockPos pPos, @NotNull CollisionContext pContext) {
        return m_7952_(pState, pLevel, pPos);
    }

    public BlockState m_5573_(@NotNull BlockPlaceContext pContext) {
        // Starts from the default state m_49966_ and sets only FACING, taking the direction from
        // the context's m_8125_ after m_122424_.
        return this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_());
    }

    public @NotNull BlockState m_6843_(@NotNull BlockState pState, @NotNull Rotation pRot) {
        // Rotation touches only FACING, since no other property exists.
        return pState.m_61124_(FACING, pRot.m_55954_(pState.m_61143_(FACING)));
    }

    public @NotNull BlockState m_6943_(@NotNull BlockState pState, @NotNull Mirror pMirror) {
        // Mirroring is expressed through the FACING value: pMirror maps it via m_54846_, and the
        // result goes to m_60717_ on pState.
        return pState.m_60717_(pMirror.m_54846_(pState.m_61143_(FACING)));
    }


    @Override
    protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> pBuilder) {
        // Without this, FACING is not part of this block's states, and the calls that set or read
        // it in placement, rotation and mirroring would fail.
        pBuilder.m_61104_(FACING);
    }

    @Override
    public void m_214162_(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull RandomSource pRand) {
        // pState here belongs to this block, not to base, yet it is what base receives.
        base.m_214162_(pState, pLevel, pPos, pRand);
    }

    @Override
    public void m_6256_(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull Player pPlayer) {
        // Calls through baseState rather than base, leaving pState unused.
        baseState.m_60686_(pLevel, pPos, pPlayer);
    }

    @Override
    public void m_6807_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull BlockState oldState, boolean isMoving) {
        // Forwards only when m_60713_ rejects the old state's block, so changes between states
        // that pass that check skip both calls.
        if (!state.m_60713_(oldState.m_60734_())) {
            // Both calls use baseState and a fixed false, whatever isMoving was passed in.
            level.m_213960_(baseState, pos, Blocks.f_50016_, pos, false);
            // base receives baseState rather than state, so it is handed its own kind of state for
            // this position.
            base.m_6807_(baseState, level, pos, oldState, false);
        }
    }

    @Override
    public void m_6810_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull BlockState newState, boolean isMoving) {
        // Same guard as above. Here isMoving is forwarded unchanged.
        if (!state.m_60713_(newState.m_60734_())) {
            // The stored baseState, not state, drives this call, and newState is passed along
            // unchanged.
            baseState.m_60753_(level, pos, newState, isMoving);
        }
    }

    @Override
    public void m_6786_(@NotNull LevelAccessor pLevel, @NotNull BlockPos pPos, @NotNull BlockState pState) {
        // Forwards this block's pState, as m_214162_ does.
        base.m_6786_(pLevel, pPos, pState);
    }

    @Override
    public void m_7592_(@NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull Explosion pExplosion) {
        // Plain forward to base; no state is involved.
        base.m_7592_(pLevel, pPos, pExplosion);
    }

    @Override
    public float m_7325_() {
        // Returns whatever base reports, without consulting the Properties given to the
        // constructor.
        return base.m_7325_();
    }

    @Override
    public @NotNull InteractionResult m_6227_(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull Player pPlayer, @NotNull InteractionHand pHand, @NotNull BlockHitResult pHit) {
        // pState and pPos are unused; the result is exactly what baseState returns for this level,
        // player, hand and hit.
        return baseState.m_60664_(pLevel, pPlayer, pHand, pHit);
    }

    @Override
    public void m_141947_(@NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull BlockState pState, @NotNull Entity pEntity) {
        base.m_141947_(pLevel, pPos, pState, pEntity);
    }

    @Override
    public boolean m_6724_(@NotNull BlockState pState) {
        // The boolean comes from base evaluated on this block's pState.
        return base.m_6724_(pState);
    }

    @Override
    public void m_213897_(@NotNull BlockState pState, @NotNull ServerLevel pLevel, @NotNull BlockPos pPos, @NotNull RandomSource pRand) {
        // Both random-driven server calls pass pState, pLevel, pPos and pRand to base unchanged.
        base.m_213897_(pState, pLevel, pPos, pRand);
    }

    @Override
    public void m_213898_(@NotNull BlockState pState, @NotNull ServerLevel pLevel, @NotNull BlockPos pPos, @NotNull RandomSource pRand) {
        base.m_213898_(pState, pLevel, pPos, pRand);
    }

    // 获取 Supplier 中的状态
    private BlockState getModelState() {
        // Returns the constructor's state on every call, since the lambda captures it.
        return stateSupplier.get();
    }

    // 获取模型对应的方块
    private @NotNull Block getModelBlock() {
        // Yields the same block as base, derived through the supplier instead of the field.
        return getModelState().m_60734_();
    }

    static {
        // Each step joins SHAPE with one box through f_82695_. Coordinates are min x, y, z, then
        // max x, y, z, in block units of 0 to 1, so this first box is the floor slab spanning x
        // 0.0625 to 0.9375, z 0.125 to 0.875 and y 0 to 0.0625.
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.0625, 0.0, 0.125, 0.9375, 0.0625, 0.875), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.1875, 0.875, 0.8125, 0.8125, 0.9375, 0.875), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.1875, 0.875, 0.125, 0.8125, 0.9375, 0.1875), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.125, 0.875, 0.1875, 0.875, 0.9375, 0.8125), BooleanOp.f_82695_);
        // The top layer, from y 0.9375 to 1, repeats the floor layer's three-box outline.
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.125, 0.9375, 0.875, 0.875, 1.0, 0.9375), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.125, 0.9375, 0.0625, 0.875, 1.0, 0.125), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.0625, 0.9375, 0.125, 0.9375, 1.0, 0.875), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.125, 0.0625, 0.1875, 0.875, 0.125, 0.8125), BooleanOp.f_82695_);
        // Thin ribs begin here. Pairs at x 0.1875 to 0.25 and 0.75 to 0.8125 sit at y 0.125, 0.25,
        // 0.375, 0.5, 0.625 and 0.75, each 0.0625 tall with a 0.0625 gap. Matching pairs on the z
        // sides follow further down.
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.75, 0.125, 0.25, 0.8125, 0.1875, 0.75), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.1875, 0.75, 0.25, 0.25, 0.8125, 0.75), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.1875, 0.625, 0.25, 0.25, 0.6875, 0.75), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.1875, 0.5, 0.25, 0.25, 0.5625, 0.75), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.1875, 0.375, 0.25, 0.25, 0.4375, 0.75), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.1875, 0.25, 0.25, 0.25, 0.3125, 0.75), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.1875, 0.125, 0.25, 0.25, 0.1875, 0.75), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.75, 0.25, 0.25, 0.8125, 0.3125, 0.75), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.75, 0.375, 0.25, 0.8125, 0.4375, 0.75), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.75, 0.5, 0.25, 0.8125, 0.5625, 0.75), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.75, 0.625, 0.25, 0.8125, 0.6875, 0.75), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.75, 0.75, 0.25, 0.8125, 0.8125, 0.75), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.125, 0.0, 0.0625, 0.875, 0.0625, 0.125), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.1875, 0.0625, 0.125, 0.8125, 0.125, 0.1875), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.1875, 0.125, 0.1875, 0.8125, 0.1875, 0.25), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.1875, 0.75, 0.75, 0.8125, 0.8125, 0.8125), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.1875, 0.625, 0.75, 0.8125, 0.6875, 0.8125), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.1875, 0.5, 0.75, 0.8125, 0.5625, 0.8125), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.1875, 0.375, 0.75, 0.8125, 0.4375, 0.8125), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.1875, 0.25, 0.75, 0.8125, 0.3125, 0.8125), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.1875, 0.125, 0.75, 0.8125, 0.1875, 0.8125), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.1875, 0.25, 0.1875, 0.8125, 0.3125, 0.25), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.1875, 0.375, 0.1875, 0.8125, 0.4375, 0.25), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.1875, 0.5, 0.1875, 0.8125, 0.5625, 0.25), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.1875, 0.625, 0.1875, 0.8125, 0.6875, 0.25), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.1875, 0.75, 0.1875, 0.8125, 0.8125, 0.25), BooleanOp.f_82695_);
        // The solid core is 0.5 wide in x and z and spans y 0.125 to 0.875, filling the space
        // between the ribs.
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.25, 0.125, 0.25, 0.75, 0.875, 0.75), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.1875, 0.0625, 0.8125, 0.8125, 0.125, 0.875), BooleanOp.f_82695_);
        // The last floor strip, on the high-z side, mirrors the one at z 0.0625 to 0.125.
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.125, 0.0, 0.875, 0.875, 0.0625, 0.9375), BooleanOp.f_82695_);
    }
}
