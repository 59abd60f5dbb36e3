// Stand-in of the host (Minecraft Forge 1.14.4), not its code: only what this mod uses.
package net.minecraftforge.eventbus;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;

public class EventBus implements IEventBus {
	private final List<Map.Entry<Class<?>, Consumer<Event>>> genericListeners = new ArrayList<>();

	@Override
	@SuppressWarnings("unchecked")
	public <T, E extends GenericEvent<? extends T>> void addGenericListener(Class<T> genericClassFilter, Consumer<E> consumer) {
		genericListeners.add(new SimpleEntry<>(genericClassFilter, event -> consumer.accept((E) event)));
	}

	@Override
	public boolean post(Event event) {
		for (Map.Entry<Class<?>, Consumer<Event>> listener : genericListeners)
			if (event instanceof GenericEvent && ((GenericEvent<?>) event).getGenericType() == listener.getKey())
				listener.getValue().accept(event);
		// Always false in this stub; Forge's bus returns true only when a cancelable event was
		// cancelled.
		return false;
	}
}
