/*
 * Builds a small SVD device with four peripherals and checks the name lookups through peripheral,
 * register, field and interrupt, the derived peripheral groups, the toString texts and the
 * empty-element exception message. Groups exist only after initListPeriphGroup is called, so each
 * test builds its device and calls it before group lookups.
 */
package fr.ac6.ide.wise.core.target.svd;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class DeviceTest {

	private static PeripheralType peripheral(String name, String groupName, String description) {
		PeripheralType p = new PeripheralType();
		p.setName(name);
		p.setGroupName(groupName);
		p.setDescription(description);
		return p;
	}

	/**
	 * UART has its own group, GPIO has none, and TIM1 and TIM2 share the TIM group with different
	 * descriptions.
	 */
	private static Device device() {
		Device device = new Device();
		device.setName("BlueNRG1");
		device.getListPeripherals().add(peripheral("UART", "UART", "Serial port"));
		device.getListPeripherals().add(peripheral("GPIO", null, "Pins"));
		device.getListPeripherals().add(peripheral("TIM1", "TIM", "First timer"));
		device.getListPeripherals().add(peripheral("TIM2", "TIM", "Second timer"));
		return device;
	}

	@Test
	void deviceGroupsItsPeripheralsAndFindsThemByName() {
		Device device = device();
		PeripheralType uart = (PeripheralType) device.getPeripheral("UART");
		RegisterType data = new RegisterType();
		data.setName("DATA");
		FieldType bits = new FieldType();
		bits.setName("BITS");
		bits.setBitWidth("8");
		bits.setAccess("read-write");
		data.getListFields().add(bits);
		uart.getListRegisters().add(data);
		InterruptType irq = new InterruptType();
		irq.setName("UART_IRQ");
		irq.setValue(5);
		uart.getListInterrupts().add(irq);
		// The copied register is expected to hold the same field objects as the original, which is
		// what the assertSame on TIM1 checks.
		device.getPeripheral("TIM1").getListRegisters().add(new RegisterType(data));

		// Groups are derived from the peripherals present now, so the registers added above do not
		// affect them.
		device.initListPeriphGroup();

		assertEquals("UART", device.getPeriphGroup("UART").getName());
		assertSame(bits, device.getPeripheral("UART").getRegister("DATA").getField("BITS"));
		assertEquals(5, uart.getInterrupt("UART_IRQ").getValue());
		assertSame(bits, device.getPeripheral("TIM1").getRegister("DATA").getField("BITS"));
		// The peripheral text is "Peripheral : " followed by the name and its description in
		// parentheses.
		assertEquals("Peripheral : UART (Serial port)", uart.toString());
		// Unset values such as description and bit offset print as "null".
		assertEquals("Field [name:BITS, description:null, bit offset:null, bit width:8, access:read-write]", bits.toString());
	}

	@Test
	void groupsAreDerivedOncePerNameWithTheFirstDescription() {
		Device device = device();
		device.initListPeriphGroup();
		// A second call must not add the groups again.
		device.initListPeriphGroup();

		List<String> groups = device.getListPeriphGroups().stream().map(Object::toString).collect(Collectors.toList());
		// One group per group name, in peripheral order, described by its first peripheral ("First
		// timer", not "Second timer"); GPIO, with no group name, gives no group.
		assertEquals(List.of("Periph Group : UART - Serial port", "Periph Group : TIM - First timer"), groups);
	}

	@Test
	void lookUpsGiveNullForUnknownNames() {
		Device device = device();
		device.initListPeriphGroup();
		IPeripheralType tim = device.getPeripheral("TIM2");

		assertNull(device.getPeripheral("SPI"));
		// GPIO is a peripheral but has no group, so looking it up as a group gives null.
		assertNull(device.getPeriphGroup("GPIO"));
		assertNull(tim.getRegister("CR1"));
		assertNull(tim.getInterrupt("TIM2_IRQ"));
		// A new register has no fields, so any field name gives null.
		assertNull(new RegisterType().getField("EN"));
	}

	@Test
	void emptyElementMessageNamesTheElementOnlyWhenKnown() {
		// When the element name is known the message gives it as "register(R1)"; otherwise it
		// shows the missing node as "<name>".
		assertEquals("The node name in register(R1) from peripheral(P1) should not be empty.",
				new SVDEmptyElementException("P1", "peripheral", "R1", "register", "name").getMessage());
		// toString is expected to give the bare message, without the exception's class name.
		assertEquals("The node <name> from peripheral(P1) should not be empty.",
				new SVDEmptyElementException("P1", "peripheral", null, "register", "name").toString());
	}
}
