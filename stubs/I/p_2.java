// Stand-in for Compose's Composer (short name I.p_2): wraps the real Composer and passes wherever one goes.
package I;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CancellationHandle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Java, because Kotlin will not implement Composer (a sealed interface in its metadata).
public final class p_2 implements runtime.Composer {
    public final Composer c;

    /** inserting, refreshed after every call (the Java pieces read it between calls). */
    public boolean O;

    /** compoundKeyHash, refreshed after every call. */
    public int P;

    public p_2(Composer c) {
        this.c = c;
        refresh();
    }

    /**
     * O and P are copies taken only here. Unlike the live getInserting() and getCompoundKeyHash()
     * of Compose's Composer, they stay stale after any call made straight on c, or through one of
     * the methods below that does not call refresh, until the next call that does.
     */
    public void refresh() {
        O = c.getInserting();
        P = c.getCompoundKeyHash();
    }

    // The obfuscated spellings the Java pieces call.

    /** skipping */
    public boolean x() {
        boolean v = c.getSkipping();
        refresh();
        return v;
    }

    /** skipToGroupEnd */
    public void L() {
        skipToGroupEnd();
    }

    /** startReplaceGroup */
    public void Q(int key) {
        startReplaceGroup(key);
    }

    /** endNode when node, else endReplaceGroup */
    public void p(boolean node) {
        if (node) endNode();
        else endReplaceGroup();
    }

    /** rememberedValue, with Composer.Empty given as the I.l_2.a marker */
    public Object G() {
        Object v = rememberedValue();
        return v == Composer.Companion.getEmpty() ? l_2.a : v;
    }

    /** updateRememberedValue */
    public void Z(Object value) {
        updateRememberedValue(value);
    }

    /** changed(Object) */
    public boolean f(Object value) {
        return changed(value);
    }

    /** changedInstance */
    public boolean h(Object value) {
        return changedInstance(value);
    }

    /** changed(int) */
    public boolean d(int value) {
        return changed(value);
    }

    /** consume, wrapped for the short-name type */
    public Object k(R0_2 local) {
        Object v = local.read(c);
        refresh();
        return v;
    }

    /** currentCompositionLocalMap */
    public n0_2 m() {
        return new n0_2(getCurrentCompositionLocalMap());
    }

    /** startReusableNode */
    public void T() {
        startReusableNode();
    }

    /** createNode */
    public void l(s0.n_2 factory) {
        createNode(factory);
    }

    /** useNode */
    public void c0() {
        useNode();
    }

    // Composer, handed on to the real one.

    @Override public Applier<?> getApplier() { return c.getApplier(); }
    @Override public boolean getInserting() { return c.getInserting(); }
    @Override public boolean getSkipping() { return c.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return c.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return c.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return c.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return c.getCompoundKeyHash(); }
    @Override public long getCompositeKeyHashCode() { return c.getCompositeKeyHashCode(); }
    @Override public void startReplaceableGroup(int key) { c.startReplaceableGroup(key); refresh(); }
    @Override public void endReplaceableGroup() { c.endReplaceableGroup(); refresh(); }
    @Override public void startReplaceGroup(int key) { c.startReplaceGroup(key); refresh(); }
    @Override public void endReplaceGroup() { c.endReplaceGroup(); refresh(); }
    @Override public void startMovableGroup(int key, Object dataKey) { c.startMovableGroup(key, dataKey); refresh(); }
    @Override public void endMovableGroup() { c.endMovableGroup(); refresh(); }
    @Override public void startDefaults() { c.startDefaults(); refresh(); }
    @Override public void endDefaults() { c.endDefaults(); refresh(); }
    /**
     * This returns the wrapped composer c, not this wrapper, unlike Compose's own Composer, which
     * returns itself. Calls made on the result skip refresh, so they do not update O and P.
     */
    @Override public Composer startRestartGroup(int key) { Composer r = c.startRestartGroup(key); refresh(); return r; }
    @Override public ScopeUpdateScope endRestartGroup() { ScopeUpdateScope r = c.endRestartGroup(); refresh(); return r; }
    @Override public void insertMovableContent(MovableContent<?> value, Object parameter) { c.insertMovableContent(value, parameter); refresh(); }
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) { c.insertMovableContentReferences(references); refresh(); }
    @Override public void sourceInformation(String sourceInformation) { c.sourceInformation(sourceInformation); }
    @Override public void sourceInformationMarkerStart(int key, String sourceInformation) { c.sourceInformationMarkerStart(key, sourceInformation); }
    @Override public void sourceInformationMarkerEnd() { c.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { c.skipToGroupEnd(); refresh(); }
    @Override public void deactivateToEndGroup(boolean changed) { c.deactivateToEndGroup(changed); refresh(); }
    @Override public void skipCurrentGroup() { c.skipCurrentGroup(); refresh(); }
    @Override public void startNode() { c.startNode(); refresh(); }
    @Override public void startReusableNode() { c.startReusableNode(); refresh(); }
    @Override public <T> void createNode(Function0<? extends T> factory) { c.createNode(factory); refresh(); }
    @Override public void useNode() { c.useNode(); refresh(); }
    @Override public void endNode() { c.endNode(); refresh(); }
    @Override public void startReusableGroup(int key, Object dataKey) { c.startReusableGroup(key, dataKey); refresh(); }
    @Override public void endReusableGroup() { c.endReusableGroup(); refresh(); }
    @Override public void disableReusing() { c.disableReusing(); }
    @Override public void enableReusing() { c.enableReusing(); }
    @Override public int getCurrentMarker() { return c.getCurrentMarker(); }
    @Override public void endToMarker(int marker) { c.endToMarker(marker); refresh(); }
    @Override public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) { c.apply(value, block); }
    @Override public Object joinKey(Object left, Object right) { return c.joinKey(left, right); }
    @Override public Object rememberedValue() { Object v = c.rememberedValue(); refresh(); return v; }
    @Override public void updateRememberedValue(Object value) { c.updateRememberedValue(value); refresh(); }
    @Override public boolean changed(Object value) { boolean v = c.changed(value); refresh(); return v; }
    @Override public boolean changed(boolean value) { boolean v = c.changed(value); refresh(); return v; }
    @Override public boolean changed(char value) { boolean v = c.changed(value); refresh(); return v; }
    @Override public boolean changed(byte value) { boolean v = c.changed(value); refresh(); return v; }
    @Override public boolean changed(short value) { boolean v = c.changed(value); refresh(); return v; }
    @Override public boolean changed(int value) { boolean v = c.changed(value); refresh(); return v; }
    @Override public boolean changed(float value) { boolean v = c.changed(value); refresh(); return v; }
    @Override public boolean changed(long value) { boolean v = c.changed(value); refresh(); return v; }
    @Override public boolean changed(double value) { boolean v = c.changed(value); refresh(); return v; }
    @Override public boolean changedInstance(Object value) { boolean v = c.changedInstance(value); refresh(); return v; }
    @Override public void recordUsed(RecomposeScope scope) { c.recordUsed(scope); }
    @Override public boolean shouldExecute(boolean parametersChanged, int flags) { return c.shouldExecute(parametersChanged, flags); }
    @Override public void recordSideEffect(Function0<Unit> effect) { c.recordSideEffect(effect); }
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return c.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(CompositionLocal<T> key) { return c.consume(key); }
    @Override public void startProviders(ProvidedValue<?>[] values) { c.startProviders(values); refresh(); }
    @Override public void endProviders() { c.endProviders(); refresh(); }
    @Override public void startProvider(ProvidedValue<?> value) { c.startProvider(value); refresh(); }
    @Override public void endProvider() { c.endProvider(); refresh(); }
    @Override public CompositionData getCompositionData() { return c.getCompositionData(); }
    @Override public void collectParameterInformation() { c.collectParameterInformation(); }
    @Override public CancellationHandle scheduleFrameEndCallback(Function0<Unit> action) { return c.scheduleFrameEndCallback(action); }
    @Override public CompositionContext buildContext() { return c.buildContext(); }
    @Override public CoroutineContext getApplyCoroutineContext() { return c.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return c.getComposition(); }
    @Override public void disableSourceInformation() { c.disableSourceInformation(); }
}
