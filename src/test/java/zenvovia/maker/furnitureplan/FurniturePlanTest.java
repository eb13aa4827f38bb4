/*
 * Checks that loading the mod registers all twenty furniture blocks with the right class and base
 * block, each with an item whose m_40614_ is that block, plus the chair block-entity type. It also
 * checks that the mod id agrees with @Mod and META-INF/mods.toml. Reading Host.KINDS initializes
 * Host, whose static block loads the mod before any lookup.
 */
package zenvovia.maker.furnitureplan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import zenvovia.maker.furnitureplan.blocks.WeatheredCopperCarvedColumnBlock;
import zenvovia.maker.furnitureplan.blocks.WeatheredCopperChair;
import zenvovia.maker.furnitureplan.blocks.WeatheredCopperColumn;
import zenvovia.maker.furnitureplan.blocks.WeatheredCopperLightedColumn;
import zenvovia.maker.furnitureplan.blocks.WeatheredCopperTable;
import zenvovia.maker.furnitureplan.registry.kindsblock.ChairBlockRegistration;

class FurniturePlanTest {
    @Test
    void loadingTheModRegistersEveryBlockItsItemAndTheChairBlockEntityType() throws ReflectiveOperationException, IOException {
        // Ordered as Host.KINDS, since kind indexes both lists.
        List<Class<?>> classes = List.of(WeatheredCopperChair.class, WeatheredCopperTable.class, WeatheredCopperColumn.class,
                WeatheredCopperCarvedColumnBlock.class, WeatheredCopperLightedColumn.class);
        for (int kind = 0; kind < Host.KINDS.size(); kind++) {
            List<String> stages = List.of("", "exposed_", "weathered_", "oxidized_");
            for (int stage = 0; stage < stages.size(); stage++) {
                // For kind 3 and stage 2, the name is weathered_cut_copper_carved_columns, the
                // class WeatheredCopperCarvedColumnBlock and the base Blocks.f_152508_.
                String name = stages.get(stage) + "cut_copper_" + Host.KINDS.get(kind);
                Block block = Host.block(name);
                assertSame(classes.get(kind), block.getClass(), name);
                // Reads the public field named base by reflection, so each furniture class needs
                // one holding its Blocks constant, or getField throws.
                assertSame(List.of(Blocks.f_152510_, Blocks.f_152509_, Blocks.f_152508_, Blocks.f_152507_).get(stage), block.getClass().getField("base").get(block), name);
                assertSame(block, ((BlockItem) ForgeRegistries.ITEMS.getValue(Host.id(name))).m_40614_(), name);
            }
        }
        assertSame(ChairBlockRegistration.CHAIR_BLOCK_ENTITY.get(), ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(Host.id("chair_block_entity")));

        assertEquals(FurniturePlan.MODID, FurniturePlan.class.getAnnotation(Mod.class).value());
        try (InputStream modsToml = FurniturePlan.class.getResourceAsStream("/META-INF/mods.toml")) {
            // A plain substring check on the file's UTF-8 text, so the file must contain
            // modId="furnitureplan" with exactly that spacing.
            assertTrue(new String(modsToml.readAllBytes(), StandardCharsets.UTF_8).contains("modId=\"" + FurniturePlan.MODID + "\""));
        }
    }
}
