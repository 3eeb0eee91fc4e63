package app.tellaDor;

import android.view.View;

import app.http.FragmentNavigation;

import nav.NavActions;

import work.temper.navigation.Transition;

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
                NavActions.navigate(FragmentNavigation.navController(fragment), 2131363125, Transition.RIGHT_TO_LEFT);
            }
            break;
            // Covers 1 and every unexpected kind. The inclusive flag also removes that destination
            // itself.
            default:
            {
                int i = 2131362926;
                FragmentNavigation.navController(fragment).popBackStack(i, true);
            }
            break;
        }
    }
}
