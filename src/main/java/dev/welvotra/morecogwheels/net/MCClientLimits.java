/*
 * Holds the limits last received from the server as a map from material to a two-entry row, speed
 * first and stress second. accept replaces the whole map and clear drops it. The getters then read
 * that map, returning -1 when no map has arrived or a material has no row.
 */
package dev.welvotra.morecogwheels.net;

import dev.welvotra.morecogwheels.CogMaterial;

import java.util.EnumMap;
import java.util.Map;

/**
 * Client-side copy of the server's limit values, filled by an
 * {@link MCNetwork.LimitsMessage}. Until values arrive (or after
 * {@link #clear()}), the limit getters return -1.
 */
public class MCClientLimits {

	private static volatile Map<CogMaterial, int[]> limits;
	private static volatile boolean enabled;

	public static void accept(boolean limitsEnabled, int[] speed, int[] stress) {
		CogMaterial[] materials = CogMaterial.values();
		// Rows pair materials with sent entries by position, so only the shortest length counts;
		// with 4 materials but 3 sent entries, the fourth material gets no row and reads -1.
		int len = Math.min(materials.length, Math.min(speed.length, stress.length));
		Map<CogMaterial, int[]> map = new EnumMap<>(CogMaterial.class);
		for (int i = 0; i < len; i++)
			map.put(materials[i], new int[]{speed[i], stress[i]});
		// The map is fully built before being assigned to the volatile field.
		limits = map;
		enabled = limitsEnabled;
	}

	public static void clear() {
		limits = null;
		enabled = false;
	}

	public static boolean hasServerValues() {
		return limits != null;
	}

	public static boolean limitsEnabled() {
		return enabled;
	}

	public static int speedLimit(CogMaterial material) {
		return value(material, 0);
	}

	public static int stressLimit(CogMaterial material) {
		return value(material, 1);
	}

	private static int value(CogMaterial material, int index) {
		// A single read of the field keeps the null check and the lookup on the same map even if
		// accept or clear runs meanwhile.
		Map<CogMaterial, int[]> map = limits;
		if (map == null)
			return -1;
		int[] row = map.get(material);
		return row == null ? -1 : row[index];
	}

}
