/*
 * Checks how a copper chair seats a player. A server-side use puts the player on an invisible,
 * gravity-free seat entity at the chair, and later uses pass while the seat is taken or the player
 * already sits. The block's server ticker removes the seat once it has no rider. JUnit makes a new
 * instance for each test method, so every test starts with a fresh level and one weathered chair
 * placed with WEST at the origin.
 */
package zenvovia.maker.furnitureplan.blocks.blockentities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.Test;

import zenvovia.maker.furnitureplan.Host;
import zenvovia.maker.furnitureplan.registry.kindsblock.ChairBlockRegistration;

class ChairBlockEntityTest {
    private final ServerLevel level = new ServerLevel();
    private final BlockPos pos = new BlockPos(0, 64, 0);
    private final BlockState chair = Host.place(level, "weathered_cut_copper_chairs", pos, Direction.WEST);
    private final Player player = new Player();

    /**
     * The placed chair's state is always the one used; only the side, the player and the hit
     * position change, so a hit at an empty position tests the block-entity lookup alone.
     */
    private InteractionResult use(Level side, Player who, BlockPos at) {
        return chair.m_60664_(side, who, InteractionHand.MAIN_HAND, Host.hit(at));
    }

    @Test
    void aServerSideUseSeatsThePlayerFacingTheChair() {
        assertEquals(InteractionResult.SUCCESS, use(level, player, pos));
        Entity seat = player.m_20202_();
        assertTrue(seat.m_20145_());
        assertTrue(seat.m_20068_());
        // The chair was placed with WEST and the seat is turned to EAST's yaw, 270. It stands at
        // the middle of block (0, 64, 0), so x and z are each 0 + 0.5.
        assertEquals(Direction.EAST.m_122435_(), seat.m_146908_());
        assertEquals(0.5D, seat.m_20185_());
        assertEquals(0.5D, seat.m_20189_());
    }

    @Test
    void aClientSideUsePassesAndAFailedSitFallsBackToTheBaseBlock() {
        assertEquals(InteractionResult.PASS, use(new Level(true), player, pos));
        assertFalse(player.m_20159_());

        // The base block, cut copper, passes where sitting failed
        use(level, player, pos);
        Player other = new Player();
        assertEquals(InteractionResult.PASS, use(level, other, pos), "the chair is taken");
        assertFalse(other.m_20159_());
        Entity seat = player.m_20202_();
        // A second use by a player who already sits passes and leaves the same seat, so no second
        // seat is made.
        assertEquals(InteractionResult.PASS, use(level, player, pos), "the player already sits");
        assertSame(seat, player.m_20202_());
        assertEquals(InteractionResult.PASS, use(level, other, new BlockPos(9, 64, 9)), "no chair block entity there");
    }

    @Test
    void afterThePlayerGetsUpTheTickerFreesTheChair() {
        @SuppressWarnings("unchecked")
        BlockEntityTicker<ChairBlockEntity> ticker = ((EntityBlock) chair.m_60734_()).m_142354_(level, chair, ChairBlockRegistration.CHAIR_BLOCK_ENTITY.get());
        ChairBlockEntity blockEntity = (ChairBlockEntity) level.m_7702_(pos);
        use(level, player, pos);
        Entity seat = player.m_20202_();
        ticker.m_155252_(level, pos, chair, blockEntity);
        assertFalse(seat.m_213877_(), "the seat stays while ridden");

        // Once the player gets off, the next tick removes the seat, and the chair can then be used
        // again with SUCCESS.
        player.m_8127_();
        ticker.m_155252_(level, pos, chair, blockEntity);
        assertTrue(seat.m_213877_());
        assertEquals(InteractionResult.SUCCESS, use(level, player, pos));
        assertNull(((EntityBlock) chair.m_60734_()).m_142354_(new Level(true), chair, ChairBlockRegistration.CHAIR_BLOCK_ENTITY.get()), "no ticker on the client");
    }
}
