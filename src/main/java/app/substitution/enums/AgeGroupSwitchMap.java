/*
 * Maps AgeGroup ordinals to switch labels 1 to 4 in the listed order rather than the enum's order,
 * filling the table once at class load.
 */
package app.substitution.enums;

import com.caltatro.works.substitution.domain.entities.AgeGroup;

public abstract class AgeGroupSwitchMap {
	public static final int[] $SwitchMap$com$temper$works$substitution$domain$entities$AgeGroup;

	static {
		int[] result = new int[AgeGroup.values().length];

		// Each try lets a constant missing at run time leave its slot at 0 while the other labels
		// still load.
		try {
			result[AgeGroup.UNDER_18.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			result[AgeGroup.FROM_25_PLUS.ordinal()] = 2;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			result[AgeGroup.BETWEEN_18_25.ordinal()] = 3;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			result[AgeGroup.NOT_AVAIALBLE.ordinal()] = 4;
		} catch (NoSuchFieldError ignored) {
		}

		$SwitchMap$com$temper$works$substitution$domain$entities$AgeGroup = result;
	}
}
