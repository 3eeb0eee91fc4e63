/*
 * Binds an object, an int value and a flags int into a two-argument function over a Composer and
 * an Integer. Variant 0 renders a TimelineNode from a node position. Variant 1 renders a
 * ResourceButton from an int and a no-argument callback, and any other variant renders an
 * ExperienceItem from a string and an int. The flags reach each target with bit 0 set.
 */
package app.navigation;

public final class ParamLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final int EndofLeasingLambda;
    /**
     * Its runtime type must suit the variant, which means TimelineNodePosition, Function0 or
     * String, because each case casts it without checking.
     */
    public final Object leaseETAReminderLambda;
    public final int shortcutScreenLambda;

    /**
     * Argument order is (object, value, flags, variant).
     */
    public ParamLambda(Object obj, int i, int i2, int i3) {
        this.variant = i3;
        this.leaseETAReminderLambda = obj;
        this.EndofLeasingLambda = i;
        this.shortcutScreenLambda = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                compose.Composer composer = (compose.Composer) obj;
                ((Integer) obj2).intValue();
                works.temper.designsystem.compose.timeline.TimelineNodePosition timelineNodePosition = (works.temper.designsystem.compose.timeline.TimelineNodePosition) this.leaseETAReminderLambda;
                int i = this.EndofLeasingLambda;
                int y = compose.ComposeUtils.updateChangedFlags(this.shortcutScreenLambda | 1);
                app.profile.screens.TimelineComposables.TimelineNode(timelineNodePosition, i, composer, y);
                return kotlin.Unit.INSTANCE;
            case 1:
                compose.Composer composer2 = (compose.Composer) obj;
                ((Integer) obj2).intValue();
                int i2 = this.EndofLeasingLambda;
                Object obj3 = this.leaseETAReminderLambda;
                int y2 = compose.ComposeUtils.updateChangedFlags(this.shortcutScreenLambda | 1);
                // Here the int comes first and the object second, the reverse of the other two
                // cases.
                app.profile.screens.ResourceButtonComposables.ResourceButton(i2, (kotlin.jvm.functions.Function0) obj3, composer2, y2);
                return kotlin.Unit.INSTANCE;
            default:
                compose.Composer composer3 = (compose.Composer) obj;
                ((Integer) obj2).intValue();
                Object obj4 = this.leaseETAReminderLambda;
                int i3 = this.EndofLeasingLambda;
                int y3 = compose.ComposeUtils.updateChangedFlags(this.shortcutScreenLambda | 1);
                app.profile.screens.ExperienceDto.ExperienceItem((String) obj4, i3, composer3, y3);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * This constructor always yields variant 0, so new ParamLambda(pos, 3, 0) renders TimelineNode
     * with pos, value 3 and a flags input of 1.
     */
    public ParamLambda(works.temper.designsystem.compose.timeline.TimelineNodePosition timelineNodePosition, int i, int i2) {
        this.variant = 0;
        this.leaseETAReminderLambda = timelineNodePosition;
        this.EndofLeasingLambda = i;
        this.shortcutScreenLambda = i2;
    }
}
