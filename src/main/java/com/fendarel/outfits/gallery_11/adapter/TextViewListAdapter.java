/*
 * Binds TextViewModel items into rows with a title and a description rendered from HTML, whose
 * links can be tapped. onBindViewHolder hides the title when it is empty. It also sets a movement
 * method on the description so links inside it respond to taps. makeSpannable is a separate helper
 * that turns tagged sections of a string into bold spans.
 */
package com.fendarel.outfits.gallery_11.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.fendarel.outfits.gallery_11.R;
import com.fendarel.outfits.gallery_11.localData.CustomTypefaceSpan;
import com.fendarel.outfits.gallery_11.model.MenuModel;
import com.fendarel.outfits.gallery_11.model.TextViewModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextViewListAdapter extends BaseAdapter<TextViewModel, TextViewListAdapter.ViewHolder> {
    private final OnItemClickListener mListener;
    private Activity context;
    private Integer selectedPosition = 0;

    public TextViewListAdapter(Activity context, OnItemClickListener listener) {
        mListener = listener;
        this.context = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_textview_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final TextViewModel item = getItem(holder.getAdapterPosition());

        // getTitle must be non-null; an empty title hides the view, though its text is still set
        // below.
        holder.tvTitle.setVisibility(item.getTitle().equals("")?View.GONE:View.VISIBLE);

        // LinkMovementMethod is what makes links from the HTML react to taps; without it they show
        // but do nothing.
        holder.tvDesc.setMovementMethod(LinkMovementMethod.getInstance());
        holder.tvDesc.setLinksClickable(true);
        // getDesc is parsed as HTML, so tags such as <a> become link spans.
        holder.tvDesc.setText(Html.fromHtml(item.getDesc()));
        holder.tvTitle.setText(item.getTitle());
    }

    // Replaces each tagged section with its inner text and marks that text bold
    public SpannableStringBuilder makeSpannable(String input, String regexString, String beginTag, String endTag) {
        // Cleared before each append so that only the newest segment goes into the result.
        StringBuffer fullText = new StringBuffer();
        SpannableStringBuilder resultSpan = new SpannableStringBuilder();
        int beginIndex;
        int endIndex;

        Pattern p = Pattern.compile(regexString);
        Matcher m = p.matcher(input);

        while(m.find()){
            fullText.setLength(0);
            String itemStr = m.group();
            // The tags are removed by length, so each match must begin with beginTag and end with
            // endTag.
            CharSequence innerText= itemStr.subSequence(beginTag.length(), itemStr.length()-endTag.length() );

            m.appendReplacement(fullText, (String)innerText) ;

            resultSpan.append(fullText.toString());

            // The span covers the last innerText.length() characters just appended. Example:
            // "<b>hi</b>!" gives "hi" with the span from 0 to 2, and the tail then adds "!".
            beginIndex = resultSpan.length()-innerText.length();
            endIndex = resultSpan.length();

            resultSpan.setSpan(new CustomTypefaceSpan("", Typeface.DEFAULT_BOLD), beginIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }

        fullText.setLength(0);
        // Appends whatever follows the last match, or the whole input when the pattern never
        // matched.
        m.appendTail(fullText);
        resultSpan.append( fullText.toString());

        return resultSpan;
    }


    public interface OnItemClickListener {
        void onClick(View view, int position, MenuModel item);
    }

    public class ViewHolder extends BaseAdapter.BaseViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDesc)
        TextView tvDesc;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvDesc = itemView.findViewById(R.id.tvDesc);
        }
    }

    public int getSelectedItem() {
        return this.selectedPosition;
    }

    public void setSelectedItem(Integer position) {
        this.selectedPosition = position;
    }

}
