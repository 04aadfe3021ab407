// Stand-in for the NetEase IM UI kit base fragment (com.netease.nim.uikit.common.fragment.TFragment), which
// the app's BaseFragment extends: a plain androidx Fragment.
package com.netease.nim.uikit.common.fragment;

import androidx.fragment.app.Fragment;

public abstract class TFragment extends Fragment {
}
