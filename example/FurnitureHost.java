/*
 * Drives the mod from text commands. main builds FurniturePlan and posts the block, item and
 * block-entity-type RegisterEvents on the mod event bus. It then hands each input line to act and
 * echoes the line and its reply. act works on one ServerLevel, one Player and one RandomSource
 * held in static fields, so whatever one line places or seats is still there for the next. Every
 * action other than registered and getup reads an x, y, z position and an optional last word.
 */
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import zenvovia.maker.furnitureplan.FurniturePlan;
import zenvovia.maker.furnitureplan.blocks.IWeatheringCopper;

/**
 * Plays the host for the mod on the Minecraft/Forge stand-in in stubs/: loads the mod as Forge does,
 * then reads host actions from standard input, one a line, and prints what comes back.
 */
public class FurnitureHost {
    private static final ServerLevel LEVEL = new ServerLevel();
    /**
     * Used only by use, and only when the line's last word is client, in any letter case.
     */
    private static final Level CLIENT_LEVEL = new Level(true);
    private static final Player PLAYER = new Player();
    private static final RandomSource RANDOM = RandomSource.m_216327_();

    public static void main(String[] args) throws Exception {
        new FurniturePlan();
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Blocks go first because the item suppliers and the chair block-entity type's supplier
        // call get() on block RegistryObjects.
        modEventBus.post(new RegisterEvent(ForgeRegistries.BLOCKS));
        modEventBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
        modEventBus.post(new RegisterEvent(ForgeRegistries.BLOCK_ENTITY_TYPES));

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            // Only a # in the very first column marks a comment line.
            if (!line.isBlank() && !line.startsWith("#")) {
                System.out.println("> " + line);
                // Trimming keeps split from producing an empty first word, which act would take as
                // the action.
                System.out.println("  " + act(List.of(line.trim().split("\\s+"))));
            }
        }
    }

    private static String act(List<String> words) {
        if (words.get(0).equals("registered")) {
            ResourceLocation id = id(words.get(1));
            return "block " + ForgeRegistries.BLOCKS.getValue(id) + ", item " + (ForgeRegistries.ITEMS.getValue(id) instanceof BlockItem item ? "placing " + item.m_40614_() : "none")
                    + ", block-entity type " + (ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(id) != null ? "registered" : "none");
        }
        if (words.get(0).equals("getup")) {
            PLAYER.m_8127_();
            return "player rides " + PLAYER.m_20202_();
        }
        // The place action has the item name as its second word. For place cut_copper_chairs 3 64
        // -2 south, at is 2 and last is SOUTH; for use 3 64 -2 client, at is 1 and last is CLIENT.
        int at = words.get(0).equals("place") ? 2 : 1;
        // The coordinates are parsed before the switch, so even an unknown action needs three
        // integer words or Integer.parseInt throws.
        BlockPos pos = new BlockPos(Integer.parseInt(words.get(at)), Integer.parseInt(words.get(at + 1)), Integer.parseInt(words.get(at + 2)));
        // For 3 64 -2 the hit lands at 3.5, 64.5, -1.5 on the UP face.
        BlockHitResult hit = new BlockHitResult(new Vec3(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D), Direction.UP, pos, false);
        String last = words.size() > at + 3 ? words.get(at + 3).toUpperCase(Locale.ROOT) : "";
        BlockState state = LEVEL.m_8055_(pos);
        Block block = state.m_60734_();
        switch (words.get(0)) {
            case "place" -> {
                // The last word must name a Direction constant; it turns the shared player before
                // the item is used.
                PLAYER.m_146922_(Direction.valueOf(last).m_122435_());
                BlockItem item = (BlockItem) ForgeRegistries.ITEMS.getValue(id(words.get(1)));
                return item.m_40576_(new BlockPlaceContext(LEVEL, PLAYER, hit)) + ": " + LEVEL.m_8055_(pos);
            }
            case "use" -> {
                String result = state.m_60664_(last.equals("CLIENT") ? CLIENT_LEVEL : LEVEL, PLAYER, InteractionHand.MAIN_HAND, hit).toString();
                return PLAYER.m_20159_() ? result + ": player rides a seat facing yaw " + PLAYER.m_20202_().m_146908_() : result + ": player stands";
            }
            case "tick" -> {
                BlockEntity blockEntity = LEVEL.m_7702_(pos);
                // Only an EntityBlock with a block entity at pos is asked for a ticker, for that
                // entity's own type. A null ticker is skipped, and m_213897_ runs either way.
                if (block instanceof EntityBlock entityBlock && blockEntity != null) {
                    @SuppressWarnings("unchecked")
                    BlockEntityTicker<BlockEntity> ticker = entityBlock.m_142354_(LEVEL, state, (BlockEntityType<BlockEntity>) blockEntity.m_58903_());
                    if (ticker != null) {
                        ticker.m_155252_(LEVEL, pos, state, blockEntity);
                    }
                }
                block.m_213897_(state, LEVEL, pos, RANDOM);
            }
            case "randomtick" -> {
                // Returns early, without the trailing state, when m_6724_ is false.
                if (!block.m_6724_(state)) {
                    return "does not tick randomly: " + state;
                }
                block.m_213898_(state, LEVEL, pos, RANDOM);
            }
            case "rotate" -> LEVEL.m_7731_(pos, state.m_60717_(Rotation.valueOf(last)), 3);
            case "mirror" -> LEVEL.m_7731_(pos, block.m_6943_(state, Mirror.valueOf(last)), 3);
            case "show" -> {
                // next and previous show null when getNext or getPrevious is empty.
                return state + ", shape " + block.m_5940_(state, LEVEL, pos, CollisionContext.m_82749_()).m_83215_()
                        + ", light " + block.getLightEmission(state, LEVEL, pos) + ", explosion resistance " + block.m_7325_()
                        + ", next " + IWeatheringCopper.getNext(block).orElse(null) + ", previous " + IWeatheringCopper.getPrevious(block).orElse(null)
                        + ", first " + IWeatheringCopper.getFirst(block);
            }
            default -> {
                return "unknown action";
            }
        }
        // tick, randomtick, rotate and mirror end here with a fresh read, since the state read
        // before the switch may be stale.
        return String.valueOf(LEVEL.m_8055_(pos));
    }

    private static ResourceLocation id(String name) {
        return new ResourceLocation(FurniturePlan.MODID, name);
    }
}
