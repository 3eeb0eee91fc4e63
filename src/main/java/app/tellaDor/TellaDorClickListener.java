/*
 * Handles clicks for the add-code screen, choosing the action by the kind given at construction.
 * Kind 0 closes through TellaDorRequiredFragment's companion. Every other kind opens a fixed web
 * page through an ACTION_VIEW intent started from the fragment.
 */
package app.tellaDor;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import works.temper.userscreens.ui.tellaDor.AddTellaDorCodeFragment;
import works.temper.userscreens.ui.tellaDor.TellaDorRequiredFragment;

public final class TellaDorClickListener implements View.OnClickListener {

    public final int kind;
    public final AddTellaDorCodeFragment fragment;

    public TellaDorClickListener(AddTellaDorCodeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind){
            case 0:
            {
                // Closes the whole right-to-work flow, not only this screen.
                TellaDorRequiredFragment.Companion.close(fragment);
            }
            break;
            case 1:
            {
                AddTellaDorCodeFragment addTellaDorCodeFragment = fragment;
                addTellaDorCodeFragment.getClass();
                // startActivity throws ActivityNotFoundException if no installed app handles the
                // view intent. The fragment must also be attached for the call to succeed.
                addTellaDorCodeFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.gov.uk/prove-right-to-work")));
            }
            break;
            default:
            {
                AddTellaDorCodeFragment addTellaDorCodeFragment = fragment;
                addTellaDorCodeFragment.getClass();
                addTellaDorCodeFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.gov.uk/prove-right-to-work")));
            }
            break;
        }
    }
}
