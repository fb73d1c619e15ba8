/*
 * Binds HomeModel items into rows that show optional formatted text and a picture.
 * onBindViewHolder passes text wrapped in <b>...</b> through makeSpannable, which turns it into
 * bold spans. The picture is loaded either from a drawable resource or from an asset file. A
 * picture loaded from assets can be tapped to open MenuGambarDetailActivity, with the asset path
 * in the extra "image". The selected position is reached only through its getter and setter.
 */
package com.fendarel.outfits.gallery_11.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.fendarel.outfits.gallery_11.MenuGambarDetailActivity;
import com.fendarel.outfits.gallery_11.R;
import com.fendarel.outfits.gallery_11.localData.CustomTypefaceSpan;
import com.fendarel.outfits.gallery_11.model.HomeModel;
import com.fendarel.outfits.gallery_11.model.MenuModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MenuTextDetailAdapter extends BaseAdapter<HomeModel, MenuTextDetailAdapter.ViewHolder> {
    private final OnItemClickListener mListener;
    private Activity context;
    private Integer selectedPosition = 0;

    public MenuTextDetailAdapter(Activity context, OnItemClickListener listener) {
        mListener = listener;
        this.context = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_menu_text_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final HomeModel item = getItem(holder.getAdapterPosition());
        // A null text hides the text view; an empty text still leaves it visible with nothing in
        // it.
        if (item.getText() != null) {
            holder.tvText.setVisibility(View.VISIBLE);
            // The pattern is non-greedy, so "<b>a</b> and <b>b</b>" gives two bold words rather
            // than one span that also covers " and ".
            SpannableStringBuilder sb = makeSpannable(item.getText(), "<b>(.+?)</b>", "<b>", "</b>");
            holder.tvText.setText(sb);
        } else {
            holder.tvText.setVisibility(View.GONE);
        }

        // getUrl must be non-null; an empty value means the picture is the drawable resource id
        // from getImage.
        if (item.getUrl().equals("")) {
            holder.ivImage.setImageDrawable(ContextCompat.getDrawable(context, item.getImage()));
            holder.ivImage.setOnClickListener(null);
        } else {
            try {
                InputStream inputStream = context.getAssets().open(item.getUrl());
                holder.ivImage.setImageDrawable(Drawable.createFromStream(inputStream, null));
                inputStream.close();

                // The tap listener is set only when the asset loads. The resource-image branch
                // clears it, so a recycled holder does not open the previous row's asset.
                holder.ivImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, MenuGambarDetailActivity.class);
                        // The path comes from the bound item, so the detail screen opens the same
                        // asset this row shows.
                        intent.putExtra("image",item.getUrl());
                        context.startActivity(intent);
                    }
                });

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // Replaces each tagged section with its inner text and marks that text bold
    public SpannableStringBuilder makeSpannable(String input, String regexString, String beginTag, String endTag) {
        // Holds only the text added by one appendReplacement or appendTail call; clearing it
        // before each call keeps earlier text from being appended to the result twice.
        StringBuffer fullText = new StringBuffer();
        SpannableStringBuilder resultSpan = new SpannableStringBuilder();
        int beginIndex;
        int endIndex;

        Pattern p = Pattern.compile(regexString);
        Matcher m = p.matcher(input);

        while (m.find()) {
            fullText.setLength(0);
            String itemStr = m.group();
            // The tags are cut off by length, which works only when every match starts with
            // beginTag and ends with endTag.
            CharSequence innerText = itemStr.subSequence(beginTag.length(), itemStr.length() - endTag.length());

            // The inner text is quoted, so a '$' or '\' inside it is copied as it is.
            m.appendReplacement(fullText, Matcher.quoteReplacement((String) innerText));

            resultSpan.append(fullText.toString());

            // The inner text was appended last, so the span covers the final innerText.length()
            // characters. Example: input "a <b>x</b> c" gives "a x" after the first match, so the
            // span runs from 2 to 3; the tail then adds " c".
            beginIndex = resultSpan.length() - innerText.length();
            endIndex = resultSpan.length();

            resultSpan.setSpan(new CustomTypefaceSpan("", Typeface.DEFAULT_BOLD), beginIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        fullText.setLength(0);
        // Appends the text after the last match, or the whole input when nothing matched.
        m.appendTail(fullText);
        resultSpan.append(fullText.toString());

        return resultSpan;
    }


    public interface OnItemClickListener {
        void onClick(View view, int position, MenuModel item);
    }

    public class ViewHolder extends BaseAdapter.BaseViewHolder {
        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.tvText)
        TextView tvText;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.ivImage);
            tvText = itemView.findViewById(R.id.tvText);
        }
    }

    public int getSelectedItem() {
        return this.selectedPosition;
    }

    public void setSelectedItem(Integer position) {
        this.selectedPosition = position;
    }
}
