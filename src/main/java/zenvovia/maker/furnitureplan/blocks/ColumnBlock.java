/*
 * Defines a block that faces one of the horizontal directions and copies behaviour from a block
 * state given to the constructor, like ChairBlock but with no block entity. FACING is set on
 * placement and changed by rotation and mirroring, yet the shape never depends on it: one static
 * shape serves every facing and every instance. Use always goes straight to the base state's
 * interaction. The remaining overrides pass their calls unchanged to the base block or the base
 * state.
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

public class ColumnBlock  extends HorizontalDirectionalBlock {
    /**
     * Stored in every state and set on placement, but the shape methods never read it.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    /**
     * Block of the constructor's state; the overrides that forward to a block call it.
     */
    public final Block base;
    /**
     * The exact state given to the constructor; it receives the forwarded state calls and is
     * passed as the state in m_6807_.
     */
    private final BlockState baseState;
    /**
     * Supplies the same state that baseState holds; only getModelState reads it.
     */
    private final Supplier<BlockState> stateSupplier;

    public ColumnBlock(@NotNull BlockState state, BlockBehaviour.Properties properties) {
        super(properties);
        this.base = state.m_60734_();
        this.baseState = state;
        this.stateSupplier = () -> state;
    }

    /**
     * One shape for all instances and facings; it starts from Shapes.m_83040_() and is rebuilt in
     * the static block.
     */
    private static VoxelShape SHAPE = Shapes.m_83040_();

    static {
        // Fifteen boxes make a stack that is the same at top and bottom. A wide layer runs from 0
        // to 0.0625 and a narrower step from 0.0625 to 0.125. A shaft runs from 0.125 to 0.875,
        // and then the step and wide layers repeat at 0.875 to 0.9375 and 0.9375 to 1.0. Each
        // layer is a centre box plus two edge strips. For example, the wide layer is x 0.0625 to
        // 0.9375 by z 0.125 to 0.875, with strips at z 0.0625 to 0.125 and 0.875 to 0.9375, which
        // gives a square with notched corners.
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.0625D, 0.0D, 0.125D, 0.9375D, 0.0625D, 0.875D), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.125D, 0.0D, 0.0625D, 0.875D, 0.0625D, 0.125D), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.125D, 0.0D, 0.875D, 0.875D, 0.0625D, 0.9375D), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.125D, 0.0625D, 0.1875D, 0.875D, 0.125D, 0.8125D), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.1875D, 0.0625D, 0.125D, 0.8125D, 0.125D, 0.1875D), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.25D, 0.125D, 0.75D, 0.75D, 0.875D, 0.8125D), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.1875D, 0.125D, 0.25D, 0.8125D, 0.875D, 0.75D), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.1875D, 0.0625D, 0.8125D, 0.8125D, 0.125D, 0.875D), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.25D, 0.125D, 0.1875D, 0.75D, 0.875D, 0.25D), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.0625D, 0.9375D, 0.125D, 0.9375D, 1.0D, 0.875D), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.125D, 0.9375D, 0.0625D, 0.875D, 1.0D, 0.125D), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.125D, 0.9375D, 0.875D, 0.875D, 1.0D, 0.9375D), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.125D, 0.875D, 0.1875D, 0.875D, 0.9375D, 0.8125D), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.1875D, 0.875D, 0.125D, 0.8125D, 0.9375D, 0.1875D), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(0.1875D, 0.875D, 0.8125D, 0.8125D, 0.9375D, 0.875D), BooleanOp.f_82695_);
    }

    /**
     * Returns SHAPE for every state, so rotating or mirroring the column never changes its
     * outline.
     */
    @Override
    public @NotNull VoxelShape m_7952_(@NotNull BlockState state, @NotNull BlockGetter getter, @NotNull BlockPos pos) {
        return SHAPE;
    }

    /**
     * Reuses m_7952_, so this also returns SHAPE whatever the context.
     */
    @Override
    public @NotNull VoxelShape m_5940_(@NotNull BlockState state, @NotNull BlockGetter getter, @NotNull BlockPos pos, @NotNull CollisionContext context) {
        return this.m_7952_(state, getter, pos);
    }

    @Override
    public BlockState m_5573_(@NotNull BlockPlaceContext context) {
        // Starts from the default state and sets FACING to the placement context's direction after
        // m_122424_ is applied to it.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    public @NotNull BlockState m_6843_(@NotNull BlockState state, @NotNull Rotation rotation) {
        // Only FACING changes; the rotation maps the stored direction to its new value.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public @NotNull BlockState m_6943_(@NotNull BlockState state, @NotNull Mirror mirror) {
        // mirror.m_54846_ derives a value from the current facing, which state.m_60717_ then
        // applies to the whole state.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> builder) {
        // The m_61124_ and m_61143_ calls on FACING elsewhere depend on this registration.
        builder.m_61104_(FACING);
    }

    @Override
    public void m_214162_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull RandomSource source) {
        // Passes the column's own state, not baseState, through to the base block.
        this.base.m_214162_(state, level, pos, source);
    }

    @Override
    public void m_6256_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull Player player) {
        // Called on baseState, so the base logic runs with the base block's own state.
        this.baseState.m_60686_(level, pos, player);
    }

    @Override
    public void m_6807_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull BlockState oldState, boolean isMoving) {
        // Skipped when the old state belongs to this same block, so a FACING-only change does
        // nothing here. Otherwise the level call with baseState and Blocks.f_50016_ runs first.
        // Then base.m_6807_ runs with baseState and isMoving forced to false.
        if (!state.m_60713_(oldState.m_60734_())) {
            level.m_213960_(this.baseState, pos, Blocks.f_50016_, pos, false);
            this.base.m_6807_(this.baseState, level, pos, oldState, false);
        }
    }

    @Override
    public void m_6810_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull BlockState newState, boolean isMoving) {
        // Forwards only when the new state belongs to another block, keeping the incoming
        // isMoving.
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
        // Returns the base block's value, so the column matches the block it was built from.
        return this.base.m_7325_();
    }

    @Override
    public @NotNull InteractionResult m_6227_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull Player player, @NotNull InteractionHand hand, @NotNull BlockHitResult hitResult) {
        // The column adds no logic of its own: every use goes to baseState.m_60664_ with the same
        // player, hand and hit, and that result is returned as is.
        return this.baseState.m_60664_(level, player, hand, hitResult);
    }

    @Override
    public void m_141947_(@NotNull Level level, @NotNull BlockPos pos, @NotNull BlockState state, @NotNull Entity entity) {
        this.base.m_141947_(level, pos, state, entity);
    }

    @Override
    public boolean m_6724_(@NotNull BlockState state) {
        // Returns the base block's answer for the column's own state.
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

    private BlockState getModelState() {
        // Returns the constructor's state, the same one held in baseState.
        return this.stateSupplier.get();
    }

    private @NotNull Block getModelBlock() {
        // The block of getModelState(), which is the same block as base.
        return this.getModelState().m_60734_();
    }
}
