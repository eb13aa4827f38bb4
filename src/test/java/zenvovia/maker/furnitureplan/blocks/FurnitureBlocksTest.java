/*
 * Exercises the furniture blocks through their registered items and directly: facing on placement,
 * shapes, rotation and mirroring, the lighted column's light and tick, and that the hooks of the
 * five plain block kinds reach the base block they are built on. Each test gets its own
 * ServerLevel, since JUnit makes a new instance per test method, and works at (3, 64, -2).
 * RecordingBlock is the base in the last test; it notes each hook it receives, in order, and keeps
 * the state its use hook got.
 */
package zenvovia.maker.furnitureplan.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.junit.jupiter.api.Test;

import zenvovia.maker.furnitureplan.Host;
import zenvovia.maker.furnitureplan.registry.kindsblock.ChairBlockRegistration;

class FurnitureBlocksTest {
    private final ServerLevel level = new ServerLevel();
    private final BlockPos pos = new BlockPos(3, 64, -2);

    @Test
    void placingFacesThePlayerAndALightedColumnStartsLit() {
        for (String kind : Host.KINDS) {
            for (Direction looking : List.of(Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST)) {
                // All placements go to the same position, each replacing the last. FACING is
                // expected to be the m_122424_ of the direction the player looks.
                BlockState placed = Host.place(level, "cut_copper_" + kind, pos, looking);
                assertSame(Host.block("cut_copper_" + kind), placed.m_60734_());
                assertEquals(looking.m_122424_(), placed.m_61143_(ChairBlock.FACING), kind);
            }
        }
        // Reads the last placement, which is lighted_columns looking WEST, because that kind ends
        // Host.KINDS.
        assertTrue(level.m_8055_(pos).m_61143_(LightedColumnBlock.LIT));
    }

    @Test
    void aChairsShapeFollowsFacingWhileTheOtherKindsKeepOneAndCollisionEqualsOutline() {
        // The chair's back for NORTH, EAST, SOUTH and WEST, in the order of facings: a 0.125-thick
        // slab from height 0.5625 to 1.0 on the side away from the facing. For NORTH it spans z
        // 0.875 to 1.0.
        List<AABB> backs = List.of(new AABB(0.0D, 0.5625D, 0.875D, 1.0D, 1.0D, 1.0D), new AABB(0.0D, 0.5625D, 0.0D, 0.125D, 1.0D, 1.0D),
                new AABB(0.0D, 0.5625D, 0.0D, 1.0D, 1.0D, 0.125D), new AABB(0.875D, 0.5625D, 0.0D, 1.0D, 1.0D, 1.0D));
        List<Direction> facings = List.of(Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);
        for (String kind : Host.KINDS) {
            Block block = Host.block("cut_copper_" + kind);
            // The default state's shape, against which each facing's shape is compared by
            // identity.
            VoxelShape north = block.m_7952_(block.m_49966_(), level, pos);
            for (int facing = 0; facing < facings.size(); facing++) {
                BlockState state = block.m_49966_().m_61124_(ChairBlock.FACING, facings.get(facing));
                VoxelShape shape = block.m_7952_(state, level, pos);
                // Collision must be the very same VoxelShape object as the outline, not just an
                // equal one.
                assertSame(shape, block.m_5940_(state, level, pos, CollisionContext.m_82749_()));
                if (kind.equals("chairs")) {
                    assertTrue(shape.m_83299_().contains(backs.get(facing)), facings.get(facing).toString());
                    // The NORTH shape is the default state's own object and the other three
                    // facings differ from it, so a chair keeps one shape per facing.
                    assertEquals(facing == 0, shape == north);
                } else {
                    // Non-chair kinds hand back one shape object whatever the facing.
                    assertSame(north, shape, kind);
                }
            }
        }
    }

    @Test
    void rotatingAndMirroringTurnFacing() {
        for (String kind : Host.KINDS) {
            // Placed by a player looking SOUTH, so FACING is NORTH. From there CLOCKWISE_90 gives
            // EAST, CLOCKWISE_180 SOUTH and COUNTERCLOCKWISE_90 WEST.
            BlockState north = Host.place(level, "cut_copper_" + kind, pos, Direction.SOUTH);
            Block block = north.m_60734_();
            assertEquals(Direction.EAST, north.m_60717_(Rotation.CLOCKWISE_90).m_61143_(ChairBlock.FACING), kind);
            assertEquals(Direction.SOUTH, north.m_60717_(Rotation.CLOCKWISE_180).m_61143_(ChairBlock.FACING), kind);
            assertEquals(Direction.WEST, north.m_60717_(Rotation.COUNTERCLOCKWISE_90).m_61143_(ChairBlock.FACING), kind);
            // LEFT_RIGHT turns NORTH to SOUTH, while FRONT_BACK leaves NORTH as it is.
            assertEquals(Direction.SOUTH, block.m_6943_(north, Mirror.LEFT_RIGHT).m_61143_(ChairBlock.FACING), kind);
            assertEquals(Direction.NORTH, block.m_6943_(north, Mirror.FRONT_BACK).m_61143_(ChairBlock.FACING), kind);
        }
    }

    @Test
    void aLightedColumnGivesLightFifteenAndATickTurnsItOff() {
        BlockState lit = Host.place(level, "cut_copper_lighted_columns", pos, Direction.NORTH);
        Block column = lit.m_60734_();
        // m_213897_ writes the unlit state into the level, so it is read back rather than derived
        // from lit.
        column.m_213897_(lit, level, pos, RandomSource.m_216327_());
        BlockState unlit = level.m_8055_(pos);
        assertFalse(unlit.m_61143_(LightedColumnBlock.LIT));
        // Placed looking NORTH, the column faces SOUTH, and the tick keeps that facing.
        assertEquals(Direction.SOUTH, unlit.m_61143_(LightedColumnBlock.FACING));
        // Light depends only on the state passed in, so the replaced lit state still reports 15.
        assertEquals(15, column.getLightEmission(lit, level, pos));
        assertEquals(0, column.getLightEmission(unlit, level, pos), "an unlit column gives no light");

        column.m_213897_(unlit, level, pos, RandomSource.m_216327_());
        assertFalse(level.m_8055_(pos).m_61143_(LightedColumnBlock.LIT), "a tick never lights it again");
    }

    @Test
    void hooksAreHandedToTheBaseBlockOrState() {
        // These are the plain kinds rather than the weathered ones, each built on a fresh base
        // state with default m_284310_ properties.
        List<Function<BlockState, Block>> kinds = List.of(
                base -> new ChairBlock(ChairBlockRegistration.CHAIR_BLOCK_ENTITY, base, BlockBehaviour.Properties.m_284310_()),
                base -> new TableBlock(base, BlockBehaviour.Properties.m_284310_()),
                base -> new ColumnBlock(base, BlockBehaviour.Properties.m_284310_()),
                base -> new CarvedColumnBlock(base, BlockBehaviour.Properties.m_284310_()),
                base -> new LightedColumnBlock(base, BlockBehaviour.Properties.m_284310_()));
        Player player = new Player();
        RandomSource random = RandomSource.m_216327_();
        BlockState air = Blocks.f_50016_.m_49966_();
        for (Function<BlockState, Block> kind : kinds) {
            // A new RecordingBlock per kind, so calls starts empty for each.
            RecordingBlock base = new RecordingBlock();
            Block furniture = kind.apply(base.m_49966_());
            BlockState state = furniture.m_49966_();
            furniture.m_214162_(state, level, pos, random);
            furniture.m_6256_(state, level, pos, player);
            furniture.m_6807_(state, level, pos, air, false);
            furniture.m_6810_(state, level, pos, air, false);
            // A change between two states of the furniture itself is no place or remove for the base
            furniture.m_6807_(state, level, pos, state, false);
            furniture.m_6810_(state, level, pos, state, false);
            furniture.m_6786_(level, pos, state);
            furniture.m_7592_(level, pos, new Explosion());
            furniture.m_141947_(level, pos, state, player);
            furniture.m_213897_(state, level, pos, random);
            furniture.m_213898_(state, level, pos, random);
            // Nine entries: onPlace and onRemove appear once each, from the calls with the state
            // in air, since the two same-state calls must not reach the base.
            assertEquals(List.of("animateTick", "attack", "onPlace", "onRemove", "destroy", "wasExploded", "stepOn", "tick", "randomTick"), base.calls);
            assertEquals(42.0F, furniture.m_7325_());
            assertTrue(furniture.m_6724_(state));
            // Chairs are left out here. For the other four kinds, use must reach the base with the
            // base's own default state, not the furniture's.
            if (!(furniture instanceof ChairBlock)) {
                assertEquals(InteractionResult.SUCCESS, furniture.m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, Host.hit(pos)));
                assertEquals(base.m_49966_(), base.used);
            }
        }
    }

    /** A base block that notes each hook that reaches it. */
    private static final class RecordingBlock extends Block {
        /**
         * Hook labels in arrival order; the test compares the whole list.
         */
        private final List<String> calls = new ArrayList<>();
        /**
         * The state the last use call received, null until one arrives.
         */
        private BlockState used;

        RecordingBlock() {
            // The 42.0F here exists only in the base's properties, so the furniture's m_7325_
            // returning it shows the value comes from the base.
            super(BlockBehaviour.Properties.m_284310_().m_60913_(1.0F, 42.0F));
        }

        @Override
        public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
            calls.add("animateTick");
        }

        @Override
        public void m_6256_(BlockState state, Level level, BlockPos pos, Player player) {
            calls.add("attack");
        }

        @Override
        public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
            calls.add("onPlace");
        }

        @Override
        public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
            calls.add("onRemove");
        }

        @Override
        public void m_6786_(LevelAccessor level, BlockPos pos, BlockState state) {
            calls.add("destroy");
        }

        @Override
        public void m_7592_(Level level, BlockPos pos, Explosion explosion) {
            calls.add("wasExploded");
        }

        @Override
        public void m_141947_(Level level, BlockPos pos, BlockState state, Entity entity) {
            calls.add("stepOn");
        }

        @Override
        public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
            calls.add("tick");
        }

        @Override
        public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
            calls.add("randomTick");
        }

        @Override
        public boolean m_6724_(BlockState state) {
            return true;
        }

        @Override
        public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
            // Kept so the test can compare it with the base's default state.
            used = state;
            return InteractionResult.SUCCESS;
        }
    }
}
