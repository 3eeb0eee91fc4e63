/*
 * Routes clicks on the required screen's buttons either to the fragment's navigator or to its
 * close helper, depending on kind.
 */
package app.tellaDor;

import android.view.View;

import works.temper.userscreens.ui.tellaDor.TellaDorRequiredFragment;

/**
 * Kind 0 navigates forward. Every other kind pops back to the same destination id used by
 * TellaDorClickListener.
 */
public final class TellaDorRequiredClickListener
    implements android.view.View.OnClickListener
{

    public final int kind;
    public final TellaDorRequiredFragment fragment;

    public  TellaDorRequiredClickListener(TellaDorRequiredFragment fragment , int kind)
    {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        switch (kind){
            case 0:{
                // Reads the fragment's navigator field and its host activity, so the fragment must
                // be injected and attached before this click; requireActivity throws otherwise.
                fragment.navigator.openAddTellaDorCodeScreen(fragment.requireActivity());
            }
            break;
            default:
            {
                TellaDorRequiredFragment.Companion.close(fragment);
            }
            break;
        }
    }
}
