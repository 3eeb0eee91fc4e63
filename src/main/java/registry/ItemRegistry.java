/*
 * Exposes FLAGS, a list built once through ListFactory.listOf from five FeatureFlag singletons.
 * The order is ForceUpdateRemoteConfig, InboxFeatureFlag, NativeSubstitutionFlowFeatureFlag,
 * ZenleniaFeatureFlag, then ShiftDetailV2FeatureFlag.
 */
package registry;

import java.util.List;

import app.flags2.FeatureFlag;
import app.flags2.ZenleniaFeatureFlag;
import app.flags2.ForceUpdateRemoteConfig;
import app.flags2.InboxFeatureFlag;
import app.flags2.NativeSubstitutionFlowFeatureFlag;
import app.flags2.ShiftDetailV2FeatureFlag;

import collections.ListFactory;

public abstract class ItemRegistry {
    public static final List FLAGS = ListFactory.listOf(new FeatureFlag[]{ForceUpdateRemoteConfig.INSTANCE, InboxFeatureFlag.INSTANCE, NativeSubstitutionFlowFeatureFlag.INSTANCE, ZenleniaFeatureFlag.INSTANCE, ShiftDetailV2FeatureFlag.INSTANCE});
}
