package net.mcreator.low_tech_quarries;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The tier 1 quarry.
 */
@Elementslow_tech_quarries.ModElement.Tag
public class MCreatorBlcTier1Quarry extends Elementslow_tech_quarries.ModElement {
	@ObjectHolder("low_tech_quarries:blctier1quarry")
	public static final Block block = null;

	public MCreatorBlcTier1Quarry(Elementslow_tech_quarries instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		elements.blocks.add((Supplier<Block>) () -> new CustomBlock());
		elements.items.add((Supplier<Item>) () -> new BlockItem(block, new Item.Properties().func_200916_a(MCreatorVanillaPlusQuarries.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(3.5f, 10f));
			setRegistryName("blctier1quarry");
		}
	}
}
