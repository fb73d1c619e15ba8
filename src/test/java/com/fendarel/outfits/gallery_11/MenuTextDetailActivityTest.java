/*
 * Tests for the category detail screen and what it leads to: the full-screen photo viewer, the
 * fallback for an index with no category, bold markup in descriptions and the slide show. Each
 * screen is built from the intent the previous one started, so the extras under test are the ones
 * really sent.
 */
package com.fendarel.outfits.gallery_11;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.fendarel.outfits.gallery_11.adapter.MenuTextDetailAdapter;
import com.fendarel.outfits.gallery_11.localData.CustomTypefaceSpan;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A tall screen, so every row has a laid-out holder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MenuTextDetailActivityTest {

    @Before
    public void setUp() {
        AppHost.reset();
    }

    static MenuTextDetailActivity open(int index) {
        // The index is 1-based, as MainActivity sends it.
        Intent intent = new Intent().putExtra("index", index);
        return Robolectric.buildActivity(MenuTextDetailActivity.class, intent).setup().get();
    }

    @Test
    public void aTappedPictureOpensFullScreenUntilClosed() {
        MenuTextDetailActivity detail = open(1);
        // Row 1 of category 1 holds the second screenshot.
        MainActivityTest.row(detail.findViewById(R.id.recyclerView), 1).findViewById(R.id.ivImage).performClick();

        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals("Abaya_Lagos/screenshot02.webp", intent.getStringExtra("image"));
        // recreate(): the screen turns, and Android makes the activity and its fragment anew.
        MenuGambarDetailActivity viewer = Robolectric.buildActivity(MenuGambarDetailActivity.class, intent).setup().recreate().get();
        SubsamplingScaleImageView photo = viewer.findViewById(R.id.photoView);
        assertTrue(photo.hasImage());
        viewer.findViewById(R.id.closeBtn).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void anUnknownCategoryShowsTheHomePicture() {
        // Index 15 is past the 14 categories and falls back to a single item with the home
        // description.
        MenuTextDetailActivity detail = open(15);

        RecyclerView rv = detail.findViewById(R.id.recyclerView);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("SSSS ROLL", ((TextView) detail.findViewById(R.id.tvDesc)).getText().toString());
    }

    @Test
    public void makeSpannableBoldsOnlyTheTaggedText() {
        MenuTextDetailAdapter adapter = new MenuTextDetailAdapter(open(1), (view, position, item) -> {});
        // The pattern's group is what gets bolded, and the tags are removed.
        SpannableStringBuilder text = adapter.makeSpannable("a <b>b</b> c", "<b>(.+?)</b>", "<b>", "</b>");

        assertEquals("a b c", text.toString());
        CustomTypefaceSpan[] spans = text.getSpans(0, text.length(), CustomTypefaceSpan.class);
        assertEquals(1, spans.length);
        // Once the tags are dropped, the span covers "b" at 2 to 3 of "a b c".
        assertEquals(2, text.getSpanStart(spans[0]));
        assertEquals(3, text.getSpanEnd(spans[0]));
        TextPaint paint = new TextPaint();
        spans[0].updateDrawState(paint);
        assertEquals(Typeface.DEFAULT_BOLD, paint.getTypeface());
        // A $ and a backslash, which are special in a regex replacement string, come out as
        // written.
        assertEquals("from $5 \\ up", adapter.makeSpannable("from <b>$5 \\</b> up", "<b>(.+?)</b>", "<b>", "</b>").toString());
    }

    @Test
    public void theSlideShowPlaysTheCategoryOnScreen() {
        MenuTextDetailActivity detail = open(1);
        shadowOf(detail).clickMenuItem(R.id.slideshow);
        Intent intent = shadowOf(detail).getNextStartedActivity();
        SlideShowActivity show = Robolectric.buildActivity(SlideShowActivity.class, intent).setup().get();
        ViewPager pager = show.findViewById(R.id.viewPager);
        SeekBar seekBar = show.findViewById(R.id.seekBar);
        // Category 1 has 13 slides.
        assertEquals(13, pager.getAdapter().getCount());

        int[] steps = {R.id.btnNext, R.id.btnNext, R.id.btnPrevious};
        int[] pages = {1, 2, 1};
        for (int i = 0; i < steps.length; i++) {
            show.findViewById(steps[i]).performClick();
            assertEquals(pages[i], pager.getCurrentItem());
            // Progress is page * 100 / 13 in integer steps: page 1 gives 7 and page 2 gives 15.
            assertEquals(pages[i] * 100 / 13, seekBar.getProgress());
        }

        show.findViewById(R.id.btnPlay).performClick();
        assertEquals(R.drawable.pause_button, shadowOf(show.findViewById(R.id.btnPlay).getBackground()).getCreatedFromResId());
        // Five seconds of looper time carry playback to the last page, 12, after which the button
        // shows play again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(12, pager.getCurrentItem());
        assertEquals(R.drawable.play_button, shadowOf(show.findViewById(R.id.btnPlay).getBackground()).getCreatedFromResId());

        show.findViewById(R.id.closeBtn).performClick();
        assertTrue(show.isFinishing());
    }
}
