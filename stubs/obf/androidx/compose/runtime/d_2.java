// Stand-in: ComposerImpl under its obfuscated name, with the members that code in compiled form
// calls. It wraps the real composer and hands every call on to it (Composer is sealed to Kotlin
// but not to Java, so this is a Java class). O (inserting) and P (compoundKeyHash) are fields,
// refreshed after each call that can change them.
package androidx.compose.runtime;

import V0.b0_2;
import V0.g_2;
import V0.v0_2;

@SuppressWarnings({"rawtypes", "unchecked"})
public class d_2 implements g_2 {
    public final Composer real;
    // Unlike ComposerImpl, whose inserting and compoundKeyHash are read live, O and P are copies
    // taken by sync; they go stale when the real composer changes through a call that does not
    // sync here, such as one made on another wrapper of it.
    public boolean O;
    public int P;

    private d_2(Composer real) {
        this.real = real;
        sync();
    }

    /** The composer as a d_2: itself when it is one, else a new wrapper around it. */
    public static d_2 of(Object composer) {
        // A bare composer gets a new wrapper on each call, so two calls give different objects
        // with their own O and P, whereas a composition has a single ComposerImpl.
        return composer instanceof d_2 ? (d_2) composer : new d_2((Composer) composer);
    }

    /** The real composer behind a wrapper, for handing on to the library. */
    public static Composer unwrap(Object composer) {
        return composer instanceof d_2 ? ((d_2) composer).real : (Composer) composer;
    }

    private void sync() {
        O = real.getInserting();
        P = real.getCompoundKeyHash();
    }

    /** skipping */
    public final boolean x() { return real.getSkipping(); }

    /** skipToGroupEnd */
    public final void K() { real.skipToGroupEnd(); sync(); }

    /** startRestartGroup */
    public final d_2 S(int key) { real.startRestartGroup(key); sync(); return this; }

    /** endRestartGroup */
    public final b0_2 r() {
        ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        // Gives a fresh b0_2 around the scope, not the ScopeUpdateScope itself that ComposerImpl
        // returns; null stays null.
        return scope == null ? null : new b0_2(scope);
    }

    /** startReplaceGroup */
    public final void Q(int key) { real.startReplaceGroup(key); sync(); }

    /** endNode when node, else endReplaceGroup */
    public final void p(boolean node) {
        if (node) real.endNode(); else real.endReplaceGroup();
        sync();
    }

    /** rememberedValue */
    public final Object G() { return real.rememberedValue(); }

    /** updateRememberedValue */
    public final void a0(Object value) { real.updateRememberedValue(value); }

    /** changed */
    public final boolean h(Object value) { return real.changed(value); }

    /** changedInstance */
    public final boolean f(Object value) { return real.changedInstance(value); }

    /** consume, of a real CompositionLocal or of a v0_2 */
    public final Object k(Object local) {
        return real.consume(local instanceof v0_2 ? ((v0_2) local).real : (CompositionLocal) local);
    }

    /** currentCompositionLocalMap */
    public final CompositionLocalMap m() { return real.getCurrentCompositionLocalMap(); }

    /** startReusableNode */
    public final void U() { real.startReusableNode(); sync(); }

    /** createNode */
    public final void l(kotlin.jvm.functions.Function0 factory) { real.createNode(factory); sync(); }

    /** useNode */
    public final void d0() { real.useNode(); sync(); }

    // Composer, handed on to the real composer.
    @Override public androidx.compose.runtime.Applier<?> getApplier() { return real.getApplier(); }
    @Override public boolean getInserting() { return real.getInserting(); }
    @Override public boolean getSkipping() { return real.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return real.getDefaultsInvalid(); }
    @Override public androidx.compose.runtime.RecomposeScope getRecomposeScope() { return real.getRecomposeScope(); }
    @Override public java.lang.Object getRecomposeScopeIdentity() { return real.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return real.getCompoundKeyHash(); }
    @Override public void startReplaceableGroup(int a0) { real.startReplaceableGroup(a0); sync(); }
    @Override public void endReplaceableGroup() { real.endReplaceableGroup(); sync(); }
    @Override public void startReplaceGroup(int a0) { real.startReplaceGroup(a0); sync(); }
    @Override public void endReplaceGroup() { real.endReplaceGroup(); sync(); }
    @Override public void startMovableGroup(int a0, java.lang.Object a1) { real.startMovableGroup(a0, a1); sync(); }
    @Override public void endMovableGroup() { real.endMovableGroup(); sync(); }
    @Override public void startDefaults() { real.startDefaults(); sync(); }
    @Override public void endDefaults() { real.endDefaults(); sync(); }
    // Hands back the real composer, not this wrapper, whereas ComposerImpl returns itself; S
    // returns the wrapper.
    @Override public androidx.compose.runtime.Composer startRestartGroup(int a0) { androidx.compose.runtime.Composer r = real.startRestartGroup(a0); sync(); return r; }
    @Override public androidx.compose.runtime.ScopeUpdateScope endRestartGroup() { androidx.compose.runtime.ScopeUpdateScope r = real.endRestartGroup(); sync(); return r; }
    @Override public void insertMovableContent(androidx.compose.runtime.MovableContent<?> a0, java.lang.Object a1) { real.insertMovableContent(a0, a1); }
    @Override public void insertMovableContentReferences(java.util.List<kotlin.Pair<androidx.compose.runtime.MovableContentStateReference, androidx.compose.runtime.MovableContentStateReference>> a0) { real.insertMovableContentReferences(a0); }
    @Override public void sourceInformation(java.lang.String a0) { real.sourceInformation(a0); }
    @Override public void sourceInformationMarkerStart(int a0, java.lang.String a1) { real.sourceInformationMarkerStart(a0, a1); }
    @Override public void sourceInformationMarkerEnd() { real.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { real.skipToGroupEnd(); sync(); }
    @Override public void deactivateToEndGroup(boolean a0) { real.deactivateToEndGroup(a0); sync(); }
    @Override public void skipCurrentGroup() { real.skipCurrentGroup(); sync(); }
    @Override public void startNode() { real.startNode(); sync(); }
    @Override public void startReusableNode() { real.startReusableNode(); sync(); }
    @Override public <T> void createNode(kotlin.jvm.functions.Function0<? extends T> a0) { real.createNode(a0); sync(); }
    @Override public void useNode() { real.useNode(); sync(); }
    @Override public void endNode() { real.endNode(); sync(); }
    @Override public void startReusableGroup(int a0, java.lang.Object a1) { real.startReusableGroup(a0, a1); sync(); }
    @Override public void endReusableGroup() { real.endReusableGroup(); sync(); }
    @Override public void disableReusing() { real.disableReusing(); }
    @Override public void enableReusing() { real.enableReusing(); }
    @Override public int getCurrentMarker() { return real.getCurrentMarker(); }
    @Override public void endToMarker(int a0) { real.endToMarker(a0); sync(); }
    @Override public <V, T> void apply(V a0, kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> a1) { real.apply(a0, a1); }
    @Override public java.lang.Object joinKey(java.lang.Object a0, java.lang.Object a1) { return real.joinKey(a0, a1); }
    @Override public java.lang.Object rememberedValue() { return real.rememberedValue(); }
    @Override public void updateRememberedValue(java.lang.Object a0) { real.updateRememberedValue(a0); }
    @Override public boolean changed(java.lang.Object a0) { return real.changed(a0); }
    @Override public boolean changed(boolean a0) { return real.changed(a0); }
    @Override public boolean changed(char a0) { return real.changed(a0); }
    @Override public boolean changed(byte a0) { return real.changed(a0); }
    @Override public boolean changed(short a0) { return real.changed(a0); }
    @Override public boolean changed(int a0) { return real.changed(a0); }
    @Override public boolean changed(float a0) { return real.changed(a0); }
    @Override public boolean changed(long a0) { return real.changed(a0); }
    @Override public boolean changed(double a0) { return real.changed(a0); }
    @Override public boolean changedInstance(java.lang.Object a0) { return real.changedInstance(a0); }
    @Override public void recordUsed(androidx.compose.runtime.RecomposeScope a0) { real.recordUsed(a0); }
    @Override public boolean shouldExecute(boolean a0, int a1) { return real.shouldExecute(a0, a1); }
    @Override public void recordSideEffect(kotlin.jvm.functions.Function0<kotlin.Unit> a0) { real.recordSideEffect(a0); }
    @Override public androidx.compose.runtime.CompositionLocalMap getCurrentCompositionLocalMap() { return real.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(androidx.compose.runtime.CompositionLocal<T> a0) { return real.consume(a0); }
    @Override public void startProviders(androidx.compose.runtime.ProvidedValue<?>[] a0) { real.startProviders(a0); sync(); }
    @Override public void endProviders() { real.endProviders(); sync(); }
    @Override public void startProvider(androidx.compose.runtime.ProvidedValue<?> a0) { real.startProvider(a0); sync(); }
    @Override public void endProvider() { real.endProvider(); sync(); }
    @Override public androidx.compose.runtime.tooling.CompositionData getCompositionData() { return real.getCompositionData(); }
    @Override public void collectParameterInformation() { real.collectParameterInformation(); }
    @Override public androidx.compose.runtime.CompositionContext buildContext() { return real.buildContext(); }
    @Override public kotlin.coroutines.CoroutineContext getApplyCoroutineContext() { return real.getApplyCoroutineContext(); }
    @Override public androidx.compose.runtime.ControlledComposition getComposition() { return real.getComposition(); }
    @Override public void disableSourceInformation() { real.disableSourceInformation(); }
}
