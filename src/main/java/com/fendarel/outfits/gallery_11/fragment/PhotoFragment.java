/*
 * Displays one HomeModel image in a SubsamplingScaleImageView, which handles zoom and panning, and
 * forwards taps on the close button to a delegate.
 */
package com.fendarel.outfits.gallery_11.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.fendarel.outfits.gallery_11.PhotoDelegate;
import com.fendarel.outfits.gallery_11.R;
import com.fendarel.outfits.gallery_11.model.HomeModel;

/**
 * Full-screen zoomable view of one HomeModel image with a close button. The model travels in the
 * fragment arguments, so Android can make the fragment anew; closing is reported to the
 * PhotoDelegate given at construction.
 */
public class PhotoFragment extends Fragment
{
    private HomeModel model;
    /**
     * Set only by the two-argument constructor; unlike the model, it is not stored in the
     * arguments.
     */
    PhotoDelegate delegate;

    public PhotoFragment() {
    }

    /**
     * The model goes under the key "model", which matches the read in onViewCreated.
     */
    public PhotoFragment(HomeModel model, PhotoDelegate d) {
        Bundle args = new Bundle();
        args.putSerializable("model", model);
        setArguments(args);
        delegate = d;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_image_photo_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        model = (HomeModel) getArguments().getSerializable("model");

        SubsamplingScaleImageView img = view.findViewById(R.id.photoView);
        ImageView btn = view.findViewById(R.id.closeBtn);

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delegate decides what closing means; this fragment does not remove itself.
                delegate.onClickClose();
            }
        });

        // An empty url selects the model's drawable resource id; any other value is handed to the
        // image view as an asset path, which the view loads itself instead of through an
        // InputStream here.
        if(model.getUrl().equals(""))
            img.setImage(ImageSource.resource(model.getImage()));
        else
            img.setImage(ImageSource.asset(model.getUrl()));
    }
}
