/*
 * Defines a column block with one fixed compound shape for both outline and collision, and FACING
 * and LIT as its state properties. Most of its behaviour is handed to another block state given at
 * construction. The constructor stores that state as baseState and its block as base. Some
 * overrides call base with this column's own state, while others call baseState or pass baseState
 * on. A lit column emits light level 15, and the tick handled here turns LIT off once the base
 * block has handled that same tick.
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
import net.minecraft.world.level.block.RedstoneTorchBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

public class LightedColumnBlock extends HorizontalDirectionalBlock {
    /**
     * These reuse the property objects of RedstoneTorchBlock and BlockStateProperties rather than
     * creating new ones.
     */
    public static final BooleanProperty LIT = RedstoneTorchBlock.f_55674_;
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Always the m_60734_ block of baseState, since both come from the same constructor argument.
     */
    public final Block base;
    private final BlockState baseState;
    /**
     * Returns that same constructor state, and is read only by getModelState.
     */
    private final Supplier<BlockState> stateSupplier;

    // Outline built as the union of boxes given in sixteenths of a block
    private static VoxelShape SHAPE = Shapes.m_83040_();
    static {
        // Twenty-seven boxes are folded in, from a bottom plate at 0 to 2 sixteenths up to a
        // matching top plate at 14 to 16. One SHAPE is shared by every state, so FACING does not
        // rotate it. Example: the middle band, 6/16 to 10/16 high, is nine boxes with x and z each
        // cut at 4, 6, 10 and 12 sixteenths, and together they fill an 8 by 8 sixteenths square
        // from 4/16 to 12/16.
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(1.0 / 16, 0.0 / 16, 2.0 / 16, 15.0 / 16, 1.0 / 16, 14.0 / 16), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(2.0 / 16, 0.0 / 16, 1.0 / 16, 14.0 / 16, 1.0 / 16, 2.0 / 16), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(2.0 / 16, 0.0 / 16, 14.0 / 16, 14.0 / 16, 1.0 / 16, 15.0 / 16), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(2.0 / 16, 1.0 / 16, 3.0 / 16, 14.0 / 16, 2.0 / 16, 13.0 / 16), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(3.0 / 16, 1.0 / 16, 2.0 / 16, 13.0 / 16, 2.0 / 16, 3.0 / 16), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(4.0 / 16, 2.0 / 16, 12.0 / 16, 12.0 / 16, 6.0 / 16, 13.0 / 16), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(3.0 / 16, 2.0 / 16, 4.0 / 16, 13.0 / 16, 6.0 / 16, 12.0 / 16), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(3.0 / 16, 1.0 / 16, 13.0 / 16, 13.0 / 16, 2.0 / 16, 14.0 / 16), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(4.0 / 16, 2.0 / 16, 3.0 / 16, 12.0 / 16, 6.0 / 16, 4.0 / 16), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(1.0 / 16, 15.0 / 16, 2.0 / 16, 15.0 / 16, 16.0 / 16, 14.0 / 16), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(2.0 / 16, 15.0 / 16, 1.0 / 16, 14.0 / 16, 16.0 / 16, 2.0 / 16), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(2.0 / 16, 15.0 / 16, 14.0 / 16, 14.0 / 16, 16.0 / 16, 15.0 / 16), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(2.0 / 16, 14.0 / 16, 3.0 / 16, 14.0 / 16, 15.0 / 16, 13.0 / 16), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(3.0 / 16, 14.0 / 16, 2.0 / 16, 13.0 / 16, 15.0 / 16, 3.0 / 16), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(3.0 / 16, 14.0 / 16, 13.0 / 16, 13.0 / 16, 15.0 / 16, 14.0 / 16), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(4.0 / 16, 10.0 / 16, 12.0 / 16, 12.0 / 16, 14.0 / 16, 13.0 / 16), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(3.0 / 16, 10.0 / 16, 4.0 / 16, 13.0 / 16, 14.0 / 16, 12.0 / 16), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(4.0 / 16, 10.0 / 16, 3.0 / 16, 12.0 / 16, 14.0 / 16, 4.0 / 16), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(4.0 / 16, 6.0 / 16, 4.0 / 16, 6.0 / 16, 10.0 / 16, 6.0 / 16), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(10.0 / 16, 6.0 / 16, 10.0 / 16, 12.0 / 16, 10.0 / 16, 12.0 / 16), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(10.0 / 16, 6.0 / 16, 4.0 / 16, 12.0 / 16, 10.0 / 16, 6.0 / 16), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(6.0 / 16, 6.0 / 16, 6.0 / 16, 10.0 / 16, 10.0 / 16, 10.0 / 16), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(6.0 / 16, 6.0 / 16, 4.0 / 16, 10.0 / 16, 10.0 / 16, 6.0 / 16), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(6.0 / 16, 6.0 / 16, 10.0 / 16, 10.0 / 16, 10.0 / 16, 12.0 / 16), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(4.0 / 16, 6.0 / 16, 10.0 / 16, 6.0 / 16, 10.0 / 16, 12.0 / 16), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(10.0 / 16, 6.0 / 16, 6.0 / 16, 12.0 / 16, 10.0 / 16, 10.0 / 16), BooleanOp.f_82695_);
        SHAPE = Shapes.m_83113_(SHAPE, Shapes.m_83048_(4.0 / 16, 6.0 / 16, 6.0 / 16, 6.0 / 16, 10.0 / 16, 10.0 / 16), BooleanOp.f_82695_);
    }

    public LightedColumnBlock(@NotNull BlockState state, BlockBehaviour.Properties properties) {
        super(properties);
        // LIT is set true on the state given to m_49959_; no other line in this class sets LIT to
        // true.
        this.m_49959_(this.m_49966_().m_61124_(LIT, true));
        this.base = state.m_60734_();
        this.baseState = state;
        this.stateSupplier = () -> state;
    }

    @NotNull
    @Override
    public VoxelShape m_7952_(@NotNull BlockState state, @NotNull BlockGetter getter, @NotNull BlockPos pos) {
        return SHAPE;
    }

    @NotNull
    @Override
    public VoxelShape m_5940_(@NotNull BlockState state, @NotNull BlockGetter worldIn, @NotNull BlockPos pos, @NotNull CollisionContext context) {
        // Collision reuses the outline, so a change to SHAPE changes both.
        return this.m_7952_(state, worldIn, pos);
    }

    @Override
    public BlockState m_5573_(@NotNull BlockPlaceContext context) {
        // FACING comes from the context's m_8125_ direction after m_122424_, while LIT keeps its
        // value from the m_49966_ state.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @NotNull
    @Override
    public BlockState m_6843_(@NotNull BlockState state, @NotNull Rotation rotation) {
        // Only FACING is rotated; LIT carries over unchanged.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @NotNull
    @Override
    public BlockState m_6943_(@NotNull BlockState state, @NotNull Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> builder) {
        // Both must be added here for the m_61124_ and m_61143_ calls on FACING and LIT in this
        // class to work on its states.
        builder.m_61104_(FACING);
        builder.m_61104_(LIT);
    }

    @Override
    public void m_214162_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull RandomSource source) {
        // Passes this column's own state to base, as m_141947_, m_6724_, m_213897_ and m_213898_
        // also do, whereas m_6256_, m_6807_, m_6810_ and m_6227_ hand over baseState instead.
        this.base.m_214162_(state, level, pos, source);
    }

    @Override
    public void m_6256_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull Player player) {
        // The column's state argument is ignored; baseState handles the call with the level,
        // position and player.
        this.baseState.m_60686_(level, pos, player);
    }

    @Override
    public void m_6807_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull BlockState oldState, boolean isMoving) {
        // m_213960_ runs before base.m_6807_, and both receive baseState, not the column's state;
        // oldState is passed to base unchanged.
        if (!state.m_60713_(oldState.m_60734_())) {
            // Runs only when state fails the m_60713_ check against oldState's block. The last
            // argument to base is always false, whatever isMoving is.
            level.m_213960_(this.baseState, pos, Blocks.f_50016_, pos, false);
            this.base.m_6807_(this.baseState, level, pos, oldState, false);
        }
    }

    @Override
    public void m_6810_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull BlockState newState, boolean isMoving) {
        // Same gate as m_6807_, but tested against newState's block, and baseState receives
        // newState.
        if (!state.m_60713_(newState.m_60734_())) {
            // Unlike m_6807_, this passes isMoving through unchanged.
            this.baseState.m_60753_(level, pos, newState, isMoving);
        }
    }

    @Override
    public void m_6786_(@NotNull LevelAccessor accessor, @NotNull BlockPos pos, @NotNull BlockState state) {
        // Forwards the column's own state along with the accessor and position.
        this.base.m_6786_(accessor, pos, state);
    }

    @Override
    public void m_7592_(@NotNull Level level, @NotNull BlockPos pos, @NotNull Explosion explosion) {
        this.base.m_7592_(level, pos, explosion);
    }

    @Override
    public float m_7325_() {
        // Whatever base returns, the column returns too.
        return this.base.m_7325_();
    }

    @NotNull
    @Override
    public InteractionResult m_6227_(@NotNull BlockState state, @NotNull Level level, @NotNull BlockPos pos, @NotNull Player player, @NotNull InteractionHand hand, @NotNull BlockHitResult hitResult) {
        // The column's own state plays no part; the interaction runs against baseState and its
        // result is returned as is.
        return this.baseState.m_60664_(level, player, hand, hitResult);
    }

    /**
     * Reads LIT only; base's light level is never consulted.
     */
    @Override
    public int getLightEmission(BlockState state, BlockGetter level, BlockPos pos) {
        // 15 while LIT, none once a tick has turned it off.
        return state.m_61143_(LIT) ? 15 : 0;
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
        // base handles the tick first with the incoming state, and the LIT check below reads that
        // same state. Example: when LIT is true, m_61122_ flips it and m_7731_ writes the result,
        // and the column then stays unlit, since nothing here sets LIT back.
        this.base.m_213897_(state, level, pos, source);
        // A tick turns a lit column off
        if (state.m_61143_(LIT)) {
            level.m_7731_(pos, state.m_61122_(LIT), 2);
        }
    }

    @Override
    public void m_213898_(@NotNull BlockState state, @NotNull ServerLevel level, @NotNull BlockPos pos, @NotNull RandomSource source) {
        // Forwards unchanged; LIT is only changed in m_213897_.
        this.base.m_213898_(state, level, pos, source);
    }
    /**
     * Gives the constructor's state through stateSupplier, which is the same state as baseState.
     */
    private BlockState getModelState() {
        return this.stateSupplier.get();
    }

    @NotNull
    private Block getModelBlock() {
        return this.getModelState().m_60734_();
    }
}
