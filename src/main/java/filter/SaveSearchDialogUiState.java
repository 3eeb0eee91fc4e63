/*
 * Immutable UI state for a save-search dialog holding two flags, whether the dialog is shown and
 * whether a save is running, with value equality and hashing over both.
 */
package filter;

public final class SaveSearchDialogUiState
{
    public final boolean showDialog;
    public final boolean saveSearchInProgress;

    public SaveSearchDialogUiState(boolean showDialog, boolean saveSearchInProgress)
    {
        this.showDialog = showDialog;
        this.saveSearchInProgress = saveSearchInProgress;
    }

    // Bit 0 of mask makes showDialog default to false; saveSearchInProgress always starts as false.
    public SaveSearchDialogUiState(boolean showDialog, int mask)
    {
        // For example mask 1 yields (false, false) whatever showDialog is, while mask 0 yields
        // (showDialog, false).
        this((mask & 1) != 0 ? false : showDialog, false);
    }

    @Override
    public final boolean equals(Object object)
    {
        if(this == object)
            return true;
        if(!(object instanceof SaveSearchDialogUiState))
            return false;
        SaveSearchDialogUiState savesearchdialoguistate = (SaveSearchDialogUiState)object;
        if(showDialog != savesearchdialoguistate.showDialog)
            return false;
        return saveSearchInProgress == savesearchdialoguistate.saveSearchInProgress;
    }

    @Override
    public final int hashCode()
    {
        // Matches Boolean.hashCode, 1231 for true and 1237 for false, combined as 31 times the
        // first plus the second; (true, false) gives 1231*31 + 1237 = 39398.
        boolean flag = showDialog;
        int i = 1;
        if(flag)
            i = 1231;
        else
            i = 1237;
        int j = i * 31;
        // The variable is reused: it is reset to the true code and switched to the false code when
        // no save is running.
        i = 1231;
        if(!saveSearchInProgress)
            i = 1237;
        return j + i;
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder()).append("SaveSearchDialogUiState(showDialog=").append(showDialog).append(", saveSearchInProgress=").append(saveSearchInProgress).append(")").toString();
    }
}
