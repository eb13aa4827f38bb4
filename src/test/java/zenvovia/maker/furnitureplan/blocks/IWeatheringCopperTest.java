/*
 * Checks the weathering chains of the mod's copper blocks for every kind in Host.KINDS. One test
 * random-ticks a placed cut-copper block through all four stages, and the other walks the static
 * IWeatheringCopper lookups by block and by state. A block is named by a STAGES prefix plus the
 * kind, so a prefix's index matches the ordinal of its WeatheringCopper.WeatherState.
 */
package zenvovia.maker.furnitureplan.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.Test;

import zenvovia.maker.furnitureplan.Host;

class IWeatheringCopperTest {
    private static final List<String> STAGES = List.of("cut_copper_", "exposed_cut_copper_", "weathered_cut_copper_", "oxidized_cut_copper_");

    @Test
    void aRandomTickMovesEachKindOneStageOnKeepingItsState() {
        ServerLevel level = new ServerLevel();
        BlockPos pos = new BlockPos(1, 64, 1);
        for (String kind : Host.KINDS) {
            BlockState state = Host.place(level, STAGES.get(0) + kind, pos, Direction.WEST);
            // Lit is set to false and written back, so the level holds the state that gets ticked
            // and the loop can check that false survives every stage.
            if (kind.equals("lighted_columns")) {
                state = state.m_61124_(LightedColumnBlock.LIT, false);
                level.m_7731_(pos, state, 3);
            }
            for (int stage = 0; stage < STAGES.size(); stage++) {
                Block block = state.m_60734_();
                assertSame(Host.block(STAGES.get(stage) + kind), block);
                // Stage 2, for example, must be WEATHERED, the enum value with the same ordinal.
                assertSame(WeatheringCopper.WeatherState.values()[stage], ((IWeatheringCopper) block).getAge());
                assertSame(((IWeatheringCopper) block).getAge(), ((IWeatheringCopper) block).m_142297_());
                // Only stages 0 to 2 take random ticks; oxidized, stage 3, has no next stage and
                // is never ticked here.
                assertEquals(stage < 3, block.m_6724_(state), STAGES.get(stage) + kind);
                if (stage < 3) {
                    // The tick writes the next block into the level, so the result is read back at
                    // pos.
                    block.m_213898_(state, level, pos, RandomSource.m_216327_());
                    BlockState next = level.m_8055_(pos);
                    // Placement was given WEST and every ticked state must face EAST, so each
                    // stage has to carry the facing over unchanged.
                    assertEquals(Direction.EAST, next.m_61143_(ChairBlock.FACING));
                    if (kind.equals("lighted_columns")) {
                        assertFalse(next.m_61143_(LightedColumnBlock.LIT));
                    }
                    state = next;
                }
            }
        }
    }

    @Test
    void chainLookUpsForBlocksAndStates() {
        for (String kind : Host.KINDS) {
            Block cut = Host.block(STAGES.get(0) + kind);
            Block exposed = Host.block(STAGES.get(1) + kind);
            Block oxidized = Host.block(STAGES.get(3) + kind);
            assertEquals(Optional.of(exposed), IWeatheringCopper.getNext(cut));
            assertEquals(Optional.empty(), IWeatheringCopper.getNext(oxidized));
            assertEquals(Optional.of(cut), IWeatheringCopper.getPrevious(exposed));
            assertEquals(Optional.empty(), IWeatheringCopper.getPrevious(cut));
            assertSame(cut, IWeatheringCopper.getFirst(oxidized));
            assertSame(cut, IWeatheringCopper.getFirst(cut));

            BlockState oxidizedState = oxidized.m_49966_().m_61124_(ChairBlock.FACING, Direction.SOUTH);
            // State lookups keep the shared properties: the weathered state taken from a
            // south-facing oxidized state still faces south, and getFirst carries south back to
            // cut.
            BlockState weatheredState = IWeatheringCopper.getPrevious(oxidizedState).orElseThrow();
            assertSame(Host.block(STAGES.get(2) + kind), weatheredState.m_60734_());
            assertEquals(Direction.SOUTH, weatheredState.m_61143_(ChairBlock.FACING));
            assertEquals(cut.m_49966_().m_61124_(ChairBlock.FACING, Direction.SOUTH), IWeatheringCopper.getFirst(oxidizedState));
            // The call goes to the oxidized block but passes the weathered state, and the test
            // expects the next state to come from the argument's block rather than the receiver.
            assertEquals(Optional.of(oxidizedState), ((IWeatheringCopper) oxidized).m_142123_(weatheredState));
        }
        // A block outside the mod's chains has no neighbour in either direction and is its own
        // first stage, both as a block and as a state.
        assertEquals(Optional.empty(), IWeatheringCopper.getNext(Blocks.f_152510_));
        assertEquals(Optional.empty(), IWeatheringCopper.getPrevious(Blocks.f_152510_));
        assertEquals(Optional.empty(), IWeatheringCopper.getPrevious(Blocks.f_152510_.m_49966_()));
        assertSame(Blocks.f_152510_, IWeatheringCopper.getFirst(Blocks.f_152510_));
        assertEquals(Blocks.f_152510_.m_49966_(), IWeatheringCopper.getFirst(Blocks.f_152510_.m_49966_()));
    }
}
