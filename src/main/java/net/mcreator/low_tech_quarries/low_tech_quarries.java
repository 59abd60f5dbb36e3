/*
 * Builds the element registry in the constructor, which fills the supplier lists, and then listens
 * on the mod event bus for the block and item registry events.
 */
package net.mcreator.low_tech_quarries;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The class the host constructs: builds the element registry and registers its blocks and items.
 */
@Mod("low_tech_quarries")
public class low_tech_quarries {
	public final Elementslow_tech_quarries elements;

	public low_tech_quarries() {
		elements = new Elementslow_tech_quarries();
		IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
		modEventBus.addGenericListener(Block.class, this::registerBlocks);
		modEventBus.addGenericListener(Item.class, this::registerItems);
	}

	private void registerBlocks(RegistryEvent.Register<Block> event) {
		// Each block is built here by calling its supplier, in list order, so sortid order becomes
		// registry order, as LoadTest asserts.
		event.getRegistry().registerAll(elements.blocks.stream().map(Supplier::get).toArray(Block[]::new));
	}

	private void registerItems(RegistryEvent.Register<Item> event) {
		// Forge fires item registration after block registration, so the block item suppliers find
		// their block holders already filled.
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}
}
