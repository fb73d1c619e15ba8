/*
 * Shows one slideshow page: the factory packs a HomeModel, a page position and a translation flag
 * into the fragment arguments, and onViewCreated reads them back after the layout is inflated. The
 * image comes from a drawable resource when the model's url is empty, and from an app asset at
 * that path otherwise.
 */
package com.fendarel.outfits.gallery_11.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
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

public class FragmentSlideShow extends Fragment
{

    private int position;
    private HomeModel model;
    private boolean setTranslation;

    public FragmentSlideShow() {
    }

    /**
     * Arguments are the only way these values reach the fragment, so a fragment that Android makes
     * anew gets them back from the Bundle.
     */
    public static final FragmentSlideShow newInstance(HomeModel model, int position, boolean setTranslation) {
        FragmentSlideShow f = new FragmentSlideShow();
        Bundle bdl = new Bundle(2);

        bdl.putInt("position", position);
        bdl.putSerializable("data", model);
        bdl.putBoolean("setTranslation", setTranslation);

        f.setArguments(bdl);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_slideshow, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if(getArguments() != null && getArguments().getSerializable("data") != null)
        {
            model = (HomeModel) getArguments().getSerializable("data");
        }

        // A stored position of -1 leaves the field at its default of 0.
        if(getArguments().getInt("position") != -1)
        {
            position = getArguments().getInt("position");
        }

        setTranslation = getArguments().getBoolean("setTranslation");

        ImageView image = view.findViewById(R.id.ivImage);

        // Shifts the page left by its width times its position; a view 1080 pixels wide at
        // position 2 moves by -2160.
        if(setTranslation)
            view.setTranslationX(-1 * view.getWidth() * position);

        if(model.getUrl().equals(""))
            image.setImageDrawable(ContextCompat.getDrawable(getContext(), model.getImage()));
        else
        {
            try
            {
                InputStream inputStream = getContext().getAssets().open(model.getUrl());
                image.setImageDrawable(Drawable.createFromStream(inputStream, null));
                inputStream.close();
            }
            catch (IOException e)
            {
                // If the asset cannot be opened or read, the error is logged and the ImageView
                // keeps whatever the layout gave it.
                Log.e("errorImage",  "= " + e.getMessage());
            }
        }
    }
}
