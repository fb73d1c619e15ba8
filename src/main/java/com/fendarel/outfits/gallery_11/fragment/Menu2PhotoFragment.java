/*
 * Inflates a single-photo layout and fills its ImageView from the HomeModel kept in the arguments,
 * choosing a drawable resource when the url is empty and an asset stream otherwise.
 */
package com.fendarel.outfits.gallery_11.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.fendarel.outfits.gallery_11.R;
import com.fendarel.outfits.gallery_11.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows one HomeModel image. The model passed to the constructor travels in the fragment
 * arguments, so Android can make the fragment anew.
 */
public class Menu2PhotoFragment extends Fragment
{
    /**
     * Read back from the arguments in onViewCreated, so it is unset before the view exists.
     */
    private HomeModel model;

    public Menu2PhotoFragment() {
    }

    /**
     * Stores the model under the key "model", which onViewCreated reads; the two keys must stay
     * the same.
     */
    public Menu2PhotoFragment(HomeModel model) {
        Bundle args = new Bundle();
        args.putSerializable("model", model);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_menu2_photo, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        model = (HomeModel) getArguments().getSerializable("model");

        ImageView img = view.findViewById(R.id.photoView);

        // An empty url means the model carries a drawable resource id in getImage instead of an
        // asset path.
        if(model.getUrl().equals(""))
            img.setImageDrawable(ContextCompat.getDrawable(getContext(), model.getImage()));
        else
        {
            try
            {
                InputStream inputStream = getContext().getAssets().open(model.getUrl());
                img.setImageDrawable(Drawable.createFromStream(inputStream, null));
                inputStream.close();
            }
            catch (IOException e)
            {
                // A failed asset read only prints the stack trace and leaves the view without this
                // image.
                e.printStackTrace();
            }
        }
    }
}
