package zenvovia.maker.furnitureplan.blocks.blockentities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.RegistryObject;

/**
 * Seats a player on its chair. A player can only ride an entity, so the chair spawns an invisible,
 * gravity-free armor stand as the seat and keeps it until nobody rides it any more.
 */
public class ChairBlockEntity extends BlockEntity {
    /**
     * An armor stand carries its rider 1.13125 above its own feet (three quarters of its height,
     * less the player's riding offset), so the seat stands that far below the chair's seat top.
     */
    private static final double SEAT_HEIGHT = 0.4375D - 1.13125D;

    private ArmorStand seat;

    public ChairBlockEntity(RegistryObject<BlockEntityType<ChairBlockEntity>> type, BlockPos pos, BlockState state) {
        super(type.get(), pos, state);
    }

    /**
     * Seats the player facing the chair's front. FAIL when the chair is taken or the player already
     * rides something, so that ChairBlock hands the click to the base block.
     */
    public InteractionResult useAct(Level level, BlockPos pos, Player player, Direction facing) {
        if (seat != null || player.m_20159_()) {
            return InteractionResult.FAIL;
        }
        seat = new ArmorStand(level, pos.m_123341_() + 0.5D, pos.m_123342_() + SEAT_HEIGHT, pos.m_123343_() + 0.5D);
        seat.m_6842_(true);
        seat.m_20242_(true);
        seat.m_146922_(facing.m_122435_());
        level.m_7967_(seat);
        player.m_20329_(seat);
        return InteractionResult.SUCCESS;
    }

    /**
     * Once the player got up, the seat goes and the chair is free again.
     */
    public void tickAtServer() {
        if (seat != null && seat.m_20197_().isEmpty()) {
            seat.m_146870_();
            seat = null;
        }
    }
}
