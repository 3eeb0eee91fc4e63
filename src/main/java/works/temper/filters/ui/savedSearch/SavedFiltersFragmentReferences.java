/*
 * Wraps six SavedFiltersViewModel methods as Kotlin function objects, so the saved-search screen
 * can pass them as plain callbacks. Each class is bound to a receiver at construction. Its invoke
 * casts the receiver to SavedFiltersViewModel and any argument to the expected type, calls the one
 * method, and returns Unit. The three callbacks that take a SavedSearch lead to applying,
 * deleting, or starting the delete of that search. The mode callback switches the list between
 * viewing and editing, and the two without arguments go back or cancel a pending delete.
 */
package works.temper.filters.ui.savedSearch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import search.SavedSearch;
import works.temper.filters.ui.savedSearch.composable.SavedSearchActionMode;

/*
 * The saved-search screen's handlers (SavedFiltersScreenContent) as the compiler names its
 * references to the view model's methods.
 */

final class SavedFiltersFragment$onCreateView$1$1$1$1$1 extends FunctionReferenceImpl implements Function1 {
    /**
     * All six arguments go unchanged to FunctionReferenceImpl, which holds the receiver that
     * invoke uses.
     */
    SavedFiltersFragment$onCreateView$1$1$1$1$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /**
     * A receiver that is not a SavedFiltersViewModel, or an argument that is not a
     * SavedSearchActionMode, throws ClassCastException here.
     */
    @Override
    public Object invoke(Object mode) {
        ((SavedFiltersViewModel) receiver).onSavedSearchActionClick((SavedSearchActionMode) mode);
        return Unit.INSTANCE;
    }
}

/**
 * Takes no argument, matching Function0.
 */
final class SavedFiltersFragment$onCreateView$1$1$1$2$1 extends FunctionReferenceImpl implements Function0 {
    SavedFiltersFragment$onCreateView$1$1$1$2$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((SavedFiltersViewModel) receiver).onBackPressed();
        return Unit.INSTANCE;
    }
}

/**
 * Hands the tapped search to applySavedSearch, which also navigates back.
 */
final class SavedFiltersFragment$onCreateView$1$1$1$3$1 extends FunctionReferenceImpl implements Function1 {
    SavedFiltersFragment$onCreateView$1$1$1$3$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object savedSearch) {
        ((SavedFiltersViewModel) receiver).applySavedSearch((SavedSearch) savedSearch);
        return Unit.INSTANCE;
    }
}

/**
 * Starts the deletion; the view model decides whether the search leaves the list.
 */
final class SavedFiltersFragment$onCreateView$1$1$1$4$1 extends FunctionReferenceImpl implements Function1 {
    SavedFiltersFragment$onCreateView$1$1$1$4$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object savedSearch) {
        ((SavedFiltersViewModel) receiver).deleteSavedSearch((SavedSearch) savedSearch);
        return Unit.INSTANCE;
    }
}

/**
 * Only records which search is pending deletion; nothing is removed yet.
 */
final class SavedFiltersFragment$onCreateView$1$1$1$5$1 extends FunctionReferenceImpl implements Function1 {
    SavedFiltersFragment$onCreateView$1$1$1$5$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object savedSearch) {
        ((SavedFiltersViewModel) receiver).onSavedSearchDeleteStarted((SavedSearch) savedSearch);
        return Unit.INSTANCE;
    }
}

/**
 * Clears the pending deletion.
 */
final class SavedFiltersFragment$onCreateView$1$1$1$6$1 extends FunctionReferenceImpl implements Function0 {
    SavedFiltersFragment$onCreateView$1$1$1$6$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((SavedFiltersViewModel) receiver).onSavedSearchDeleteCancel();
        return Unit.INSTANCE;
    }
}
