/*
 * Gives the app's fragments a shared parent that takes the hosting activity as a navigation
 * callback when the fragment attaches. The callback is set only if the activity implements the
 * nested interface, so subclasses must expect navigator to stay null otherwise.
 */
package com.ralrimex.baby_names_meaning.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment
{
    public static final String ARGS_INSTANCE = "com.f22labs.instalikefragmenttransaction";
    FragmentNavigation navigator;

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        if (context instanceof FragmentNavigation)
        {
            navigator = (FragmentNavigation) context;
        }
    }


    //region Navigation interface

    public interface FragmentNavigation {
        void pushFragment(Fragment fragment);
    }

    //endregion



    //region Fragment lifecycle methods

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    //endregion

}
