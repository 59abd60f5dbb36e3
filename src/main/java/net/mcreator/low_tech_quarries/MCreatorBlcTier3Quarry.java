/*
 * Adds the tier 3 quarry block, its block item and its tile entity type. The constructor hooks
 * tile entity registration onto the mod event bus, and initElements adds block and item suppliers
 * to the shared lists. Forge fills the ObjectHolder fields after registration. On each tick the
 * tile entity passes its position and world to MCreatorProDiamondQuarryNotimer, which, per
 * QuarryTest, mines an 11 by 11 square below one block per tick on nether fuel, obsidian included.
 */
package net.mcreator.low_tech_quarries;

import java.util.HashMap;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.LockableLootTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.NonNullList;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The tier 3 quarry: its tile entity holds the fuel in slot 0 and runs MCreatorProDiamondQuarryNotimer on each tick.
 */
@Elementslow_tech_quarries.ModElement.Tag
public class MCreatorBlcTier3Quarry extends Elementslow_tech_quarries.ModElement {
	/**
	 * Stays null until Forge injects the block registered under this name; the tile entity
	 * constructor reads the type field, so no tile entity can be built before registration.
	 */
	@ObjectHolder("low_tech_quarries:blctier3quarry")
	public static final Block block = null;
	@ObjectHolder("low_tech_quarries:blctier3quarry")
	public static final TileEntityType<CustomTileEntity> tileEntityType = null;

	public MCreatorBlcTier3Quarry(Elementslow_tech_quarries instance) {
		// Sort id 3 makes this the last quarry, ahead of the two fuels.
		super(instance, 3);
		FMLJavaModLoadingContext.get().getModEventBus().addGenericListener(TileEntityType.class, this::registerTileEntity);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The block item reuses the block's registry name and shows in the mod's tab.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(MCreatorVanillaPlusQuarries.tab))
				.setRegistryName(block.getRegistryName()));
	}

	private void registerTileEntity(RegistryEvent.Register<TileEntityType<?>> event) {
		// The type is tied to this block, and the constructor reference gives each placed quarry
		// its own CustomTileEntity.
		event.getRegistry().register(TileEntityType.Builder.func_223042_a(CustomTileEntity::new, block).func_206865_a(null).setRegistryName("blctier3quarry"));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(3.5f, 10f));
			setRegistryName("blctier3quarry");
		}

		@Override
		public boolean hasTileEntity(BlockState state) {
			return true;
		}

		@Override
		public TileEntity createTileEntity(BlockState state, IBlockReader world) {
			return new CustomTileEntity();
		}
	}

	public static class CustomTileEntity extends LockableLootTileEntity implements ITickableTileEntity {
		/**
		 * A single slot, starting empty, for the nether fuel; QuarryTest shows that biofuel here
		 * mines nothing.
		 */
		private final NonNullList<ItemStack> stacks = NonNullList.func_191197_a(1, ItemStack.field_190927_a);

		public CustomTileEntity() {
			super(tileEntityType);
		}

		@Override
		protected NonNullList<ItemStack> func_190576_q() {
			return stacks;
		}

		@Override
		public void func_73660_a() {
			// The procedure reads exactly these keys; without world it prints a failure and leaves
			// the fuel at its count.
			HashMap<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", func_174877_v().func_177958_n());
			dependencies.put("y", func_174877_v().func_177956_o());
			dependencies.put("z", func_174877_v().func_177952_p());
			dependencies.put("world", func_145831_w());
			// Per QuarryTest, 121 ticks mine all 121 blocks of the square and spend one fuel per
			// block.
			MCreatorProDiamondQuarryNotimer.executeProcedure(dependencies);
		}
	}
}
