/*
 * Lists menu entries and opens MenuTextDetailActivity for a tapped entry, passing its 1-based
 * index. The entries come from local storage, or from defaults that are then saved. Unlocked
 * entries open directly, except that every numberOfClickForAds-th tap goes through an interstitial
 * first; locked entries ask whether to watch a reward video. The reward callback and the
 * finishWatch branch of onResume both unlock the selected entry, save the whole list and open the
 * detail screen. selectedMenu and position carry the tapped entry from the click to those later
 * callbacks.
 */
package com.fendarel.outfits.gallery_11;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fendarel.outfits.gallery_11.adapter.Menu2Adapter;
import com.fendarel.outfits.gallery_11.components.BaseFragment;
import com.fendarel.outfits.gallery_11.constants.Constants;
import com.fendarel.outfits.gallery_11.localData.LocalDataSource;
import com.fendarel.outfits.gallery_11.model.MenuModel;

import java.util.List;

public class SecondFragment extends BaseFragment {


    /**
     * Entries shown by the adapter. They are loaded in onViewCreated and saved back as a whole
     * after an unlock.
     */
    List<MenuModel> data;


    MenuModel selectedMenu;

    int numberOfClick = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    private Menu2Adapter adapter;

    /**
     * Stays -1 until the first tap. toDetail ignores -1, so a callback that runs before any tap
     * opens nothing.
     */
    private int position = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.second_fragment, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Unlock the selected menu once the reward video has been watched
        if(Constants.rewardType == 2 && finishWatch){
            finishWatch = false;
            selectedMenu.setUnlock(true);
            LocalDataSource.setMenu2(data);
            adapter.notifyDataSetChanged();
            toDetail(position);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);

        initiateReward(()->{
            selectedMenu.setUnlock(true);
            LocalDataSource.setMenu2(data);
            adapter.notifyDataSetChanged();
            toDetail(position);
        });
        initiateInters(()->{
            toDetail(position);
        });

        setupBanner();


        RecyclerView rv = view.findViewById(R.id.recyclerView);
        rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new Menu2Adapter(getActivity(), (view1, position, model) -> {
            SecondFragment.this.selectedMenu = model;
            // Converts the 0-based adapter position to the 1-based index that getPictures expects.
            // The lambda parameter shadows the field, hence the qualified name.
            SecondFragment.this.position = position + 1;
            if(model.isUnlock()) {
                numberOfClick++;
                // Only taps on unlocked entries are counted. At the threshold, the ad's callback
                // opens the detail and the counter restarts at 0; with a threshold of 3, taps 3, 6
                // and 9 show the ad.
                if(numberOfClick == Constants.numberOfClickForAds){
                    showIntersAds(() -> {
                        toDetail(SecondFragment.this.position);
                    });
                    numberOfClick = 0;
                }else{
                    toDetail(SecondFragment.this.position);
                }
            }
            else
                new AlertDialog.Builder(getActivity())
                        .setMessage(R.string.reward_video_dialog)
                        .setPositiveButton(android.R.string.yes, (dialog,which) -> {
                            showRewardAds(getContext());
                        })
                        .setNegativeButton(android.R.string.no, null).show();
        });
        rv.setAdapter(adapter);

        // Saved entries take precedence over the defaults, so previously saved unlock states are
        // kept.
        if(LocalDataSource.getMenu2() != null){
            data = LocalDataSource.getMenu2();
        }else{
            data = new MenuModel().getMenus2();
            LocalDataSource.setMenu2(data);
        }

        adapter.setItems(data);

        adapter.notifyDataSetChanged();
    }

    private void toDetail(int position){
        if(position == -1)
            return;
        Intent intent = new Intent(getActivity(), MenuTextDetailActivity.class);
        intent.putExtra("index", position);
        startActivity(intent);
    }


}
