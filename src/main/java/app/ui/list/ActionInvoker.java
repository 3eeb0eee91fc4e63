/*
 * Zero-argument callback that passes the held entry's value to a CallbackForwarder and returns
 * Unit. The kind chosen at construction selects a branch, but all three branches do the same
 * thing.
 */
package app.ui.list;

import app.ui.content.CallbackForwarder;

import entries.ListEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
    public final int kind;
    public final CallbackForwarder callback;
    public final ListEntry holder;

    public ActionInvoker(CallbackForwarder callbackForwarder, ListEntry listEntry, int i) {
        this.kind = i;
        this.callback = callbackForwarder;
        this.holder = listEntry;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 or 1 falls to default, so the constructor accepts every int.
        switch (this.kind) {
            case 0: {
                String value = this.holder.value;
                this.callback.invoke(value);
                return Unit.INSTANCE;
            }
            case 1: {
                ListEntry entry = this.holder;
                this.callback.invoke(entry.value);
                return Unit.INSTANCE;
            }
            default: {
                ListEntry entry = this.holder;
                this.callback.invoke(entry.value);
                return Unit.INSTANCE;
            }
        }
    }
}
