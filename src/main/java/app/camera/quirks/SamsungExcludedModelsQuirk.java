/*
 * Holds a fixed list of two Samsung model strings on an empty U_2 class.
 */
package app.camera.quirks;

import androidx.camera.core.impl.U_2;

import java.util.Arrays;
import java.util.List;

public class SamsungExcludedModelsQuirk implements U_2 {

	/**
	 * Arrays.asList gives a fixed-size list, so add or remove throws.
	 */
	public static final List<String> excludedModels = Arrays.asList(
			"SM-N9208",
			"SM-G920V"
	);
}
