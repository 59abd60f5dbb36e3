/*
 * Defines the drill-ray block that the quarry procedures place in cleared cells and use as the
 * marker for already-mined space. initElements registers a supplier for the block and a supplier
 * for its item; the item supplier reads the injected static field, so it must run after the block
 * is registered. The block renders on the translucent layer. When its loot lookup yields nothing,
 * it drops one copy of itself.
 */
package net.mcreator.low_tech_quarries;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

@Elementslow_tech_quarries.ModElement.Tag
public class MCreatorBlcDrillRay2 extends Elementslow_tech_quarries.ModElement {
	@ObjectHolder("low_tech_quarries:blcdrillray2")
	public static final Block block = null;
	public MCreatorBlcDrillRay2(Elementslow_tech_quarries instance) {
		super(instance, 12);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item supplier reads block.getRegistryName() only when it is invoked, so it relies on
		// the ObjectHolder field already being filled by then.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MCreatorVanillaPlusQuarries.tab))
				.setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// The builder's values (60000f and 9999f among them) are passed as they stand to the
			// Block.Properties methods.
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185853_f)
					.func_200948_a(60000f, 9999f).func_200951_a(0).func_200942_a());
			setRegistryName("blcdrillray2");
		}

		@OnlyIn(Dist.CLIENT)
		public BlockRenderLayer func_180664_k() {
			return BlockRenderLayer.TRANSLUCENT;
		}

		public boolean func_196253_a(BlockState state, BlockItemUseContext useContext) {
			return true;
		}

		public MaterialColor func_180659_g(BlockState blockstate, IBlockReader worldIn, BlockPos pos) {
			return MaterialColor.field_151660_b;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The parent lookup runs first, so any drops defined elsewhere take priority over the
			// fallback below.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Fallback drop: with an empty parent result, breaking the block yields exactly one
			// drill-ray item.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
