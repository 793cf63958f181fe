/*
 * Checks the mod end to end through the launcher: what lands in each registry, the order and reach
 * of lifecycle forwarding, and how network messages and sound keys are stored. Tests that change
 * the elements use constructed(), add their suppliers or elements, then call start(), so the
 * additions take part in registration and setup. The sounds map, PACKET_HANDLER and
 * MinecraftForge.EVENT_BUS are static, so their contents carry over between tests in one run.
 */
package net.mcreator.doctorwhodiscs;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.doctorwhodiscs.item.*;
import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.Rarity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import net.minecraftforge.registries.ObjectHolder;
import net.minecraftforge.userdev.LaunchTesting;

class DoctorwhodiscsModTest {

	/**
	 * Stops after construction, so a test can change the elements before any registry or setup
	 * event is posted.
	 */
	private static LaunchTesting constructed() throws ReflectiveOperationException {
		LaunchTesting launch = new LaunchTesting();
		launch.constructMods();
		return launch;
	}

	private static DoctorwhodiscsModElements elements(LaunchTesting launch) {
		return ((DoctorwhodiscsMod) launch.mods.get("doctorwhodiscs")).elements;
	}

	@Test
	void discsRegisterWithTheSoundOfTheirKeyAndTheirProperties() throws ReflectiveOperationException {
		LaunchTesting launch = constructed();
		launch.start();
		// Pairs of item path and expected sound path, both in the doctorwhodiscs namespace.
		String[][] discs = { { "disc_1", "tf" }, { "disc_2", "tff" }, { "disc_3", "tttrt" }, { "disc_10", "gm" },
				{ "disc_12", "tig" }, { "disc_13", "strangw" }, { "disc_14", "shep" }, { "disc_20", "prom" },
				{ "disc_21", "metyyyyyyyyyyyyyyyyyyyyyyyy" }, { "disc_27", "sja" } };
		assertEquals(discs.length, launch.registries.get(Item.class).getValues().size());
		for (String[] disc : discs) {
			MusicDiscItem item = (MusicDiscItem) launch.registries.get(Item.class).getValue(new ResourceLocation("doctorwhodiscs", disc[0]));
			assertNotNull(item.getSound(), disc[0]);
			// The disc must hold the same SoundEvent instance the registry has under the key, not
			// an equal copy. For example, disc_10 must hold the entry for doctorwhodiscs:gm.
			assertSame(launch.registries.get(SoundEvent.class).getValue(new ResourceLocation("doctorwhodiscs", disc[1])), item.getSound());
			assertEquals(0, item.getComparatorValue());
			assertEquals(1, item.getMaxStackSize());
			assertEquals(Rarity.RARE, item.getRarity());
			assertSame(ItemGroup.field_78026_f, item.getGroup());
			// Each item's class must be nested in a class with a public field named item. The
			// ObjectHolder on that field must give the full key, such as "doctorwhodiscs:disc_1",
			// not the bare path.
			ObjectHolder holder = item.getClass().getEnclosingClass().getField("item").getAnnotation(ObjectHolder.class);
			assertEquals(item.getRegistryName().toString(), holder.value());
		}
	}

	@Test
	void soundEventsRegisterEachUnderItsOwnKey() throws ReflectiveOperationException {
		LaunchTesting launch = constructed();
		launch.start();
		// The ten discs use ten distinct keys, so 26 of the 36 registered sounds are played by no
		// disc checked here.
		assertEquals(36, launch.registries.get(SoundEvent.class).getValues().size());
		for (ResourceLocation key : DoctorwhodiscsModElements.sounds.keySet())
			assertEquals(key, ((SoundEvent) launch.registries.get(SoundEvent.class).getValue(key)).getName());
	}

	@Test
	void elementsAreCreatedByTheScanInSortidOrder() throws ReflectiveOperationException {
		DoctorwhodiscsModElements elements = elements(constructed());
		// Disc27Item comes before Disc21Item, so the expected order is not the numeric order of
		// the class names.
		assertEquals(Arrays.asList(Disc1Item.class, Disc2Item.class, Disc3Item.class, Disc10Item.class, Disc12Item.class,
				Disc13Item.class, Disc14Item.class, Disc20Item.class, Disc27Item.class, Disc21Item.class),
				elements.getElements().stream().map(Object::getClass).collect(Collectors.toList()));
		assertEquals(10, elements.getItems().size());
	}

	@Test
	void blocksEntitiesAndEnchantmentsFromTheElementsReachOnlyTheirOwnRegistries() throws ReflectiveOperationException {
		LaunchTesting launch = constructed();
		Block block = new Block();
		EntityType<?> entity = new EntityType<>();
		Enchantment enchantment = new Enchantment();
		// The string form of setRegistryName takes the namespace that is active when the supplier
		// runs. start activates the mod first, so the name becomes doctorwhodiscs:block, as the
		// last assertion checks.
		elements(launch).getBlocks().add(() -> block.setRegistryName("block"));
		elements(launch).getEntities().add(() -> entity.setRegistryName("entity"));
		elements(launch).getEnchantments().add(() -> enchantment.setRegistryName("enchantment"));
		launch.start();
		assertEquals(Collections.singletonList(block), new ArrayList<>(launch.registries.get(Block.class).getValues()));
		assertEquals(Collections.singletonList(entity), new ArrayList<>(launch.registries.get(EntityType.class).getValues()));
		assertEquals(Collections.singletonList(enchantment), new ArrayList<>(launch.registries.get(Enchantment.class).getValues()));
		assertSame(block, launch.registries.get(Block.class).getValue(new ResourceLocation("doctorwhodiscs:block")));
	}

	@Test
	void setupAndServerStartingReachEveryElementOnce() throws ReflectiveOperationException {
		LaunchTesting launch = constructed();
		int[] calls = new int[3];
		// Added after construction but before start, so DoctorwhodiscsMod's forwarding reaches it
		// along with the disc elements.
		elements(launch).getElements().add(new DoctorwhodiscsModElements.ModElement(elements(launch), 99) {

			@Override
			public void init(FMLCommonSetupEvent event) {
				calls[0]++;
			}

			@Override
			public void clientLoad(FMLClientSetupEvent event) {
				calls[1]++;
			}

			@Override
			public void serverLoad(FMLServerStartingEvent event) {
				calls[2]++;
			}

		});
		launch.start();
		// Each count must be exactly one. The mod is on both buses, but the launcher posts the
		// setups only on the mod bus and server starting only on the Forge bus.
		assertArrayEquals(new int[] { 1, 1, 1 }, calls);
	}

	@Test
	void networkMessagesGetIdsInCallOrder() {
		// Built without the launcher. PACKET_HANDLER is static, so its message map is shared by
		// every elements instance and test.
		DoctorwhodiscsModElements elements = new DoctorwhodiscsModElements();
		BiConsumer<String, PacketBuffer> encoder = (message, buffer) -> {
		};
		Function<PacketBuffer, String> decoder = buffer -> "";
		BiConsumer<String, Supplier<NetworkEvent.Context>> handler = (message, context) -> {
		};
		elements.addNetworkMessage(String.class, encoder, decoder, handler);
		elements.addNetworkMessage(Integer.class, (message, buffer) -> {
		}, buffer -> 0, (message, context) -> {
		});
		SimpleChannel.MessageHandler<?> first = DoctorwhodiscsMod.PACKET_HANDLER.messages.get(0);
		assertEquals(String.class, first.messageType);
		assertSame(encoder, first.encoder);
		assertSame(decoder, first.decoder);
		assertSame(handler, first.messageConsumer);
		assertEquals(Integer.class, DoctorwhodiscsMod.PACKET_HANDLER.messages.get(1).messageType);
	}

	@Test
	void soundKeysMatchHoweverTheyAreBuiltAndASecondInstanceAddsNone() {
		new DoctorwhodiscsModElements();
		new DoctorwhodiscsModElements();
		// Still 36 after two more constructions, so the static map does not grow with each
		// instance.
		assertEquals(36, DoctorwhodiscsModElements.sounds.size());
		// The one-string form splits at the colon and equals the two-string form, because keys
		// compare only namespace and path.
		assertNotNull(DoctorwhodiscsModElements.sounds.get(new ResourceLocation("doctorwhodiscs:gm")));
		assertSame(DoctorwhodiscsModElements.sounds.get(new ResourceLocation("doctorwhodiscs", "gm")),
				DoctorwhodiscsModElements.sounds.get(new ResourceLocation("doctorwhodiscs:gm")));
		// g is a prefix of gm yet finds nothing, so a lookup needs the whole path.
		assertNull(DoctorwhodiscsModElements.sounds.get(new ResourceLocation("doctorwhodiscs:g")));
	}

}
