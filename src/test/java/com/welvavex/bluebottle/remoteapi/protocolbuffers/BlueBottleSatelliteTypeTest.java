/*
 * Checks that each SatelliteType constant round-trips through its number, the value map and its
 * protobuf descriptor, and that an unknown number maps to nothing.
 */
package com.welvavex.bluebottle.remoteapi.protocolbuffers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.welvavex.bluebottle.remoteapi.protocolbuffers.BlueBottleSatelliteType.SatelliteType;

import org.junit.Test;

public class BlueBottleSatelliteTypeTest {

	@Test
	public void numbersAndDescriptorNamesMapToEachConstant() {
		assertEquals("SatelliteType", SatelliteType.getDescriptor().getName());
		for (SatelliteType type : SatelliteType.values()) {
			// UNRECOGNIZED has no number, since getNumber throws for it, so it is left out.
			if (type == SatelliteType.UNRECOGNIZED) continue;
			assertSame(type, SatelliteType.forNumber(type.getNumber()));
			assertSame(type, SatelliteType.internalGetValueMap().findValueByNumber(type.getNumber()));
			assertEquals(type.name(), type.getValueDescriptor().getName());
			assertEquals(type.getNumber(), type.getValueDescriptor().getNumber());
			assertSame(type, SatelliteType.valueOf(type.getValueDescriptor()));
		}
	}

	@Test
	public void unknownNumberHasNoConstant() {
		// forNumber gives null, not UNRECOGNIZED, for a number with no constant.
		assertNull(SatelliteType.forNumber(8));
		assertThrows(IllegalArgumentException.class, SatelliteType.UNRECOGNIZED::getNumber);
	}
}
