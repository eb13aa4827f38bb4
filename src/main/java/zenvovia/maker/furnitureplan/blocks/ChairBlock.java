/*
 * Defines a chair block that faces one of the horizontal directions, holds a block entity, and
 * takes most of its behaviour from a block state given to the constructor. The constructor keeps
 * that state and its block, and most overrides pass their calls on to them unchanged. Placement,
 * rotation and mirroring each set or change the single FACING property. The two shape methods pick
 * one of four prebuilt shapes from that facing. Use first goes to the ChairBlockEntity at the
 * position through useAct, and only a FAIL result passes the interaction to the base state. When
 * m_5776_ is false for the level, a ticker calls tickAtServer on the entity.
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
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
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
import net.minecraftforge.registries.RegistryObject;

import zenvovia.maker.furnitureplan.FurniturePlan;
import zenvovia.maker.furnitureplan.blocks.blockentities.ChairBlockEntity;

import org.jetbrains.annotations.NotNull;

public class ChairBlock extends HorizontalDirectionalBlock implements EntityBlock, SimpleWaterloggedBlock {
    /**
     * Kept as the registry handle, not the resolved type, and passed to every ChairBlockEntity
     * this block creates.
     */
    public final RegistryObject<BlockEntityType<ChairBlockEntity>> TYPE;
    /**
     * This is the state's only property; placement, rotation, mirroring and shape choice all read
     * or write it.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    /**
     * Block of the constructor's state; the forwarding overrides that are called on a block use
     * it.
     */
    public final Block base;
    /**
     * The exact state given to the constructor; overrides that forward to a state use it, and
     * m_6807_ passes it as the state.
     */
    private final BlockState baseState;
    /**
     * Supplies the same state that is held in baseState; only getModelState reads it.
     */
    private final Supplier<BlockState> stateSupplier;

    /**
     * The chair's own states are built by the superclass from properties; the given state is only
     * kept for forwarding.
     */
    public ChairBlock(RegistryObject<BlockEntityType<ChairBlockEntity>> type, @NotNull BlockState state, BlockBehaviour.Properties properties) {
        super(properties);
        this.TYPE = type;
        this.base = state.m_60734_();
        this.baseState = state;
        this.stateSupplier = () -> state;
    }

    /**
     * Each per-facing shape starts from Shapes.m_83040_() and is rebuilt in the static block.
     * Because the shapes are static, all chair instances share them, whatever base block each
     * copies.
     */
    private static VoxelShape SHAPE_N = Shapes.m_83040_();
    private static VoxelShape SHAPE_E = Shapes.m_83040_();
    private static VoxelShape SHAPE_S = Shapes.m_83040_();
    private static VoxelShape SHAPE_W = Shapes.m_83040_();

    static {
        // Each facing folds eight boxes into the running shape with BooleanOp.f_82695_. Four small
        // columns run from height 0 to 0.3125, a full-width slab from 0.3125 to 0.4375, two posts
        // up to 0.5625 and a panel up to 1.0. Values are sixteenths of a block, for example 0.3125
        // = 5/16. In SHAPE_N the posts and panel sit at z 0.875 to 1.0.
        SHAPE_N = Shapes.m_83113_(SHAPE_N, Shapes.m_83048_(0.125D, 0.0D, 0.125D, 0.25D, 0.3125D, 0.25D), BooleanOp.f_82695_);
        SHAPE_N = Shapes.m_83113_(SHAPE_N, Shapes.m_83048_(0.125D, 0.0D, 0.75D, 0.25D, 0.3125D, 0.875D), BooleanOp.f_82695_);
        SHAPE_N = Shapes.m_83113_(SHAPE_N, Shapes.m_83048_(0.75D, 0.0D, 0.125D, 0.875D, 0.3125D, 0.25D), BooleanOp.f_82695_);
        SHAPE_N = Shapes.m_83113_(SHAPE_N, Shapes.m_83048_(0.75D, 0.0D, 0.6875D, 0.875D, 0.3125D, 0.8125D), BooleanOp.f_82695_);
        SHAPE_N = Shapes.m_83113_(SHAPE_N, Shapes.m_83048_(0.0D, 0.3125D, 0.0D, 1.0D, 0.4375D, 1.0D), BooleanOp.f_82695_);
        SHAPE_N = Shapes.m_83113_(SHAPE_N, Shapes.m_83048_(0.25D, 0.4375D, 0.875D, 0.375D, 0.5625D, 1.0D), BooleanOp.f_82695_);
        SHAPE_N = Shapes.m_83113_(SHAPE_N, Shapes.m_83048_(0.625D, 0.4375D, 0.875D, 0.75D, 0.5625D, 1.0D), BooleanOp.f_82695_);
        SHAPE_N = Shapes.m_83113_(SHAPE_N, Shapes.m_83048_(0.0D, 0.5625D, 0.875D, 1.0D, 1.0D, 1.0D), BooleanOp.f_82695_);

        // Same heights, with the posts and panel moved to x 0 to 0.125.
        SHAPE_E = Shapes.m_83113_(SHAPE_E, Shapes.m_83048_(0.75D, 0.0D, 0.125D, 0.875D, 0.3125D, 0.25D), BooleanOp.f_82695_);
        SHAPE_E = Shapes.m_83113_(SHAPE_E, Shapes.m_83048_(0.125D, 0.0D, 0.125D, 0.25D, 0.3125D, 0.25D), BooleanOp.f_82695_);
        SHAPE_E = Shapes.m_83113_(SHAPE_E, Shapes.m_83048_(0.75D, 0.0D, 0.75D, 0.875D, 0.3125D, 0.875D), BooleanOp.f_82695_);
        SHAPE_E = Shapes.m_83113_(SHAPE_E, Shapes.m_83048_(0.1875D, 0.0D, 0.75D, 0.3125D, 0.3125D, 0.875D), BooleanOp.f_82695_);
        SHAPE_E = Shapes.m_83113_(SHAPE_E, Shapes.m_83048_(0.0D, 0.3125D, 0.0D, 1.0D, 0.4375D, 1.0D), BooleanOp.f_82695_);
        SHAPE_E = Shapes.m_83113_(SHAPE_E, Shapes.m_83048_(0.0D, 0.4375D, 0.25D, 0.125D, 0.5625D, 0.375D), BooleanOp.f_82695_);
        SHAPE_E = Shapes.m_83113_(SHAPE_E, Shapes.m_83048_(0.0D, 0.4375D, 0.625D, 0.125D, 0.5625D, 0.75D), BooleanOp.f_82695_);
        SHAPE_E = Shapes.m_83113_(SHAPE_E, Shapes.m_83048_(0.0D, 0.5625D, 0.0D, 0.125D, 1.0D, 1.0D), BooleanOp.f_82695_);

        // The posts and panel sit at z 0 to 0.125.
        SHAPE_S = Shapes.m_83113_(SHAPE_S, Shapes.m_83048_(0.75D, 0.0D, 0.75D, 0.875D, 0.3125D, 0.875D), BooleanOp.f_82695_);
        SHAPE_S = Shapes.m_83113_(SHAPE_S, Shapes.m_83048_(0.75D, 0.0D, 0.125D, 0.875D, 0.3125D, 0.25D), BooleanOp.f_82695_);
        SHAPE_S = Shapes.m_83113_(SHAPE_S, Shapes.m_83048_(0.125D, 0.0D, 0.75D, 0.25D, 0.3125D, 0.875D), BooleanOp.f_82695_);
        SHAPE_S = Shapes.m_83113_(SHAPE_S, Shapes.m_83048_(0.125D, 0.0D, 0.1875D, 0.25D, 0.3125D, 0.3125D), BooleanOp.f_82695_);
        SHAPE_S = Shapes.m_83113_(SHAPE_S, Shapes.m_83048_(0.0D, 0.3125D, 0.0D, 1.0D, 0.4375D, 1.0D), BooleanOp.f_82695_);
        SHAPE_S = Shapes.m_83113_(SHAPE_S, Shapes.m_83048_(0.625D, 0.4375D, 0.0D, 0.75D, 0.5625D, 0.125D), BooleanOp.f_82695_);
        SHAPE_S = Shapes.m_83113_(SHAPE_S, Shapes.m_83048_(0.25D, 0.4375D, 0.0D, 0.375D, 0.5625D, 0.125D), BooleanOp.f_82695_);
        SHAPE_S = Shapes.m_83113_(SHAPE_S, Shapes.m_83048_(0.0D, 0.5625D, 0.0D, 1.0D, 1.0D, 0.125D), BooleanOp.f_82695_);

        // The posts and panel sit at x 0.875 to 1.0.
        SHAPE_W = Shapes.m_83113_(SHAPE_W, Shapes.m_83048_(0.125D, 0.0D, 0.75D, 0.25D, 0.3125D, 0.875D), BooleanOp.f_82695_);
        SHAPE_W = Shapes.m_83113_(SHAPE_W, Shapes.m_83048_(0.75D, 0.0D, 0.75D, 0.875D, 0.3125D, 0.875D), BooleanOp.f_82695_);
        SHAPE_W = Shapes.m_83113_(SHAPE_W, Shapes.m_83048_(0.125D, 0.0D, 0.125D, 0.25D, 0.3125D, 0.25D), BooleanOp.f_82695_);
        SHAPE_W = Shapes.m_83113_(SHAPE_W, Shapes.m_83048_(0.6875D, 0.0D, 0.125D, 0.8125D, 0.3125D, 0.25D), BooleanOp.f_82695_);
        SHAPE_W = Shapes.m_83113_(SHAPE_W, Shapes.m_83048_(0.0D, 0.3125D, 0.0D, 1.0D, 0.4375D, 1.0D), BooleanOp.f_82695_);
        SHAPE_W = Shapes.m_83113_(SHAPE_W, Shapes.m_83048_(0.875D, 0.4375D, 0.625D, 1.0D, 0.5625D, 0.75D), BooleanOp.f_82695_);
        SHAPE_W = Shapes.m_83113_(SHAPE_W, Shapes.m_83048_(0.875D, 0.4375D, 0.25D, 1.0D, 0.5625D, 0.375D), BooleanOp.f_82695_);
        SHAPE_W = Shapes.m_83113_(SHAPE_W, Shapes.m_83048_(0.875D, 0.5625D, 0.0D, 1.0D, 1.0D, 1.0D), BooleanOp.f_82695_);
    }

    /**
     * EAST, SOUTH and WEST map to their own shapes; any other value, NORTH included, falls to
     * SHAPE_N.
     */
    @Override
    public @NotNull VoxelShape m_7952_(@NotNull BlockState state, @NotNull BlockGetter getter, @NotNull BlockPos pos) {
        return switch (state.m_61143_(FACING)) {
            case EAST -> SHAPE_E;
            case SOUTH -> SHAPE_S;
            case WEST -> SHAPE_W;
            default -> SHAPE_N;
        };
    }

    /**
     * Ignores the context and reuses m_7952_, so both methods return the same shape for the
     * facing.
     */
    @Override
    public @NotNull VoxelShape m_5940_(@NotNull BlockState state, @NotNull BlockGetter getter, @NotNull BlockPos pos, @NotNull CollisionContext context) {
        return this.m_7952_(state, getter, pos);
    }

    /**
     * Starts from the default state and sets FACING to the placement context's direction after
     * m_122424_ is applied to it.
     */
    @Override
    public BlockState m_5573_(@NotNull BlockPlaceContext context) {
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    /**
     * Only FACING changes; the rotation maps the stored direction to its new value.
     */
    @Override
    public @NotNull BlockState m_6843_(@NotNull BlockState state, @NotNull Rotation rotation) {
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    /**
     * mirror.m_54846_ derives a value from the current facing, and state.m_60717_ then applies it
     * to the whole state.
     */
    @Override
    public @NotNull BlockState m_6943_(@NotNull BlockState state, @NotNull Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    /**
     * The m_61124_ and m_61143_ calls on FACING elsewhere depend on FACING being registered here.
     */
    @Override
    protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }

    /**
     * Passes the chair's own state, not baseState, through to the base block.
     */
    @Override
    public void m_214162_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull RandomSource source) {
        this.base.m_214162_(state, level, pos, source);
    }

    @Override
    public void m_6256_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull Player player) {
        // Called on baseState, so the base logic runs with the base block's own state.
        this.baseState.m_60686_(level, pos, player);
    }

    @Override
    public void m_6807_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull BlockState oldState, boolean isMoving) {
        // The guard skips this when the old state belongs to this same block, so a change of
        // FACING alone does not repeat the work. Otherwise the level call with baseState, the
        // position and Blocks.f_50016_ runs first. Then base.m_6807_ runs with baseState in place
        // of the chair's state and isMoving forced to false.
        if (!state.m_60713_(oldState.m_60734_())) {
            level.m_213960_(this.baseState, pos, Blocks.f_50016_, pos, false);
            this.base.m_6807_(this.baseState, level, pos, oldState, false);
        }
    }

    @Override
    public void m_6810_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull BlockState newState, boolean isMoving) {
        // Forwards only when the new state belongs to a different block, so a FACING-only change
        // is ignored. The call keeps the incoming isMoving.
        if (!state.m_60713_(newState.m_60734_())) {
            this.baseState.m_60753_(level, pos, newState, isMoving);
        }
    }

    @Override
    public void m_6786_(@NotNull LevelAccessor accessor, @NotNull BlockPos pos, @NotNull BlockState state) {
        this.base.m_6786_(accessor, pos, state);
    }

    @Override
    public void m_7592_(@NotNull Level level, @NotNull BlockPos pos, @NotNull Explosion explosion) {
        this.base.m_7592_(level, pos, explosion);
    }

    @Override
    public float m_7325_() {
        // Returns the base block's value, so the chair matches the block it was built from.
        return this.base.m_7325_();
    }

    @Override
    public @NotNull InteractionResult m_6227_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull Player player, @NotNull InteractionHand hand, @NotNull BlockHitResult hitResult) {
        InteractionResult result;
        // The block entity is looked at only when f_46443_ is false. Otherwise the result is PASS,
        // and the base state is never asked.
        if (!level.f_46443_) {
            BlockEntity blockEntity = level.m_7702_(pos);
            if (blockEntity instanceof ChairBlockEntity chairBlockEntity) {
                // useAct gets the facing read from the current state.
                result = chairBlockEntity.useAct(level, pos, player, state.m_61143_(FACING));
            } else {
                // A missing block entity, or one of another class, is logged with a stack trace
                // and counted as FAIL, so it reaches the base-state call below.
                FurniturePlan.LOGGER.error(new Exception("? Where's my chair block entity???"));
                result = InteractionResult.FAIL;
            }
        } else {
            result = InteractionResult.PASS;
        }

        // Fall back to the base block's interaction when sitting failed
        if (result.equals(InteractionResult.FAIL)) {
            // For example, when useAct returns FAIL, the caller gets whatever baseState.m_60664_
            // returns for the same player, hand and hit.
            return this.baseState.m_60664_(level, player, hand, hitResult);
        }
        return result;
    }

    @Override
    public void m_141947_(@NotNull Level level, @NotNull BlockPos pos, @NotNull BlockState state, @NotNull Entity entity) {
        this.base.m_141947_(level, pos, state, entity);
    }

    @Override
    public boolean m_6724_(@NotNull BlockState state) {
        return this.base.m_6724_(state);
    }

    @Override
    public void m_213897_(@NotNull BlockState state, @NotNull ServerLevel level, @NotNull BlockPos pos, @NotNull RandomSource source) {
        this.base.m_213897_(state, level, pos, source);
    }

    @Override
    public void m_213898_(@NotNull BlockState state, @NotNull ServerLevel level, @NotNull BlockPos pos, @NotNull RandomSource source) {
        this.base.m_213898_(state, level, pos, source);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(@NotNull Level level, @NotNull BlockState state, @NotNull BlockEntityType<T> blockEntityType) {
        // Returns no ticker when level.m_5776_() is true. Otherwise it returns one lambda for
        // whatever type is requested, and the lambda acts only on ChairBlockEntity instances,
        // calling tickAtServer each time it runs.
        return level.m_5776_() ? null : (blockLevel, pos, blockState, blockEntity) -> {
            if (blockEntity instanceof ChairBlockEntity tile) {
                tile.tickAtServer();
            }
        };
    }

    @Override
    public BlockEntity m_142194_(@NotNull BlockPos pos, @NotNull BlockState state) {
        // Each new entity gets the TYPE handle along with the position and the state.
        return new ChairBlockEntity(this.TYPE, pos, state);
    }

    /**
     * Returns the constructor's state, the same one held in baseState.
     */
    private BlockState getModelState() {
        return this.stateSupplier.get();
    }

    /**
     * The block of getModelState(), which is the same block as base.
     */
    private @NotNull Block getModelBlock() {
        return this.getModelState().m_60734_();
    }
}
