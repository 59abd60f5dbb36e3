// Stand-in of the host (Minecraft Forge 1.14.4), not its code: only what this mod uses.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

/** The vanilla blocks that the mod names and a small world needs, with their harvest levels and items. */
public class Blocks {
	public static final Block field_150350_a = register("air", -1);
	public static final Block field_201941_jj = register("cave_air", -1);
	public static final Block field_150348_b = register("stone", 0);
	public static final Block field_150346_d = register("dirt", 0);
	public static final Block field_150343_Z = register("obsidian", 3);
	public static final Block field_150357_h = register("bedrock", -1);
	public static final Block field_150355_j = register("water", -1);
	public static final Block field_150353_l = register("lava", -1);
	public static final Block field_150486_ae = register("chest", 0);
	public static final Block field_150447_bR = register("trapped_chest", 0);
	public static final Block field_150378_br = register("end_portal_frame", -1);

	private static Block register(String name, int harvestLevel) {
		Block block = new Block(
				Block.Properties.func_200945_a(name.endsWith("air") ? Material.field_151579_a : Material.field_151576_e).harvestLevel(harvestLevel));
		block.setRegistryName(new ResourceLocation(name));
		new BlockItem(block, new Item.Properties()).setRegistryName(block.getRegistryName());
		return block;
	}
}
