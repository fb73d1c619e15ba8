/*
 * Plays the picture list for the "index" extra as a paged slide show. That is the same list
 * MenuTextDetailActivity shows, and it is driven by a seek bar, next and previous buttons and a
 * play timer. currentPage is the shared state: the buttons and timer ticks change it and write a
 * percentage to the seek bar. The seek bar listener turns that percentage back into a page and,
 * when not playing, moves the pager. While playing, each timer tick advances one page and moves
 * the pager itself. onPause cancels the timer, and onResume starts a new one when isPlay is still
 * set.
 */
package com.fendarel.outfits.gallery_11;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.fendarel.outfits.gallery_11.adapter.SlideShowAdapter;
import com.fendarel.outfits.gallery_11.components.BaseActivity;
import com.fendarel.outfits.gallery_11.components.DepthPageTransformer;
import com.fendarel.outfits.gallery_11.components.ViewPagerScroller;
import com.fendarel.outfits.gallery_11.components.ZoomOutPageTransformer;
import com.fendarel.outfits.gallery_11.fragment.FragmentSlideShow;
import com.fendarel.outfits.gallery_11.model.HomeModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class SlideShowActivity extends BaseActivity {

    ViewPager viewPager;
    ProgressBar progressBar;

    /**
     * Milliseconds per timer tick, and so per page while playing. A full run lasts totalPage times
     * this value; 13 pages give 1560 ms.
     */
    private int intervalPerImage = 120;
    /**
     * When set, reaching the end restarts from page 0 instead of stopping.
     */
    private boolean autoRepeat = false;
    private boolean isPlay = false;
    private int counter = 1;
    private int position = 1;
    private long resumeFromMillis = 0;

    private int totalPage = 0;
    int i = 0;

    ImageButton btnPlay;
    ImageButton btnNext;
    ImageButton btnPrevious;
    /**
     * 1 uses no page transformer, 2 zoom-out and 3 depth. Style 3 is also passed to each page
     * fragment through newInstance.
     */
    private int animationSlideStyle = 1;
    SeekBar seekBar;

    CountDownTimer countDownTimer;
    private int jumpValue = 1;
    /**
     * Page index shared by the buttons, the seek bar listener and the timer. 0 is the first page,
     * and reaching totalPage ends playback.
     */
    int currentPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_slideshow);

        ImageView closeBtn = findViewById(R.id.closeBtn);
        btnPlay = findViewById(R.id.btnPlay);
        seekBar = findViewById(R.id.seekBar);
        btnNext = findViewById(R.id.btnNext);
        btnPrevious = findViewById(R.id.btnPrevious);
        position = getIntent().getIntExtra("index", 1);


        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(isPlay){
                    if(countDownTimer != null){
                        btnPlay.setBackground(ContextCompat.getDrawable(SlideShowActivity.this, R.drawable.play_button));
                        isPlay = false;
                        countDownTimer.cancel();
                    }
                }else{
                    // A finished show, at progress 100, restarts from the beginning. Setting 0
                    // makes the listener set currentPage to 0 and, because isPlay is still false
                    // here, move the pager to the first page.
                    if(seekBar.getProgress() == 100){
                        seekBar.setProgress(0);
                    }
                    btnPlay.setBackground(ContextCompat.getDrawable(SlideShowActivity.this, R.drawable.pause_button));

                    // A run of totalPage * intervalPerImage gives one tick per page; 13 pages give
                    // 13 * 120 = 1560 ms.
                    if(resumeFromMillis < 1){
                        setupTimer(totalPage * intervalPerImage);
                    }else{
                        setupTimer(resumeFromMillis - intervalPerImage);
                    }

                }
            }
        });

        seekBar.setOnSeekBarChangeListener( new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Converts percent to the nearest page, which undoes the truncation of page to
                // percent. For example, page 1 of 13 is progress 7, which gives 0.91, page 1.
                Double d = ((double)progress/100) * totalPage;

                currentPage = (int) Math.round(d);

                // While playing, the timer tick moves the pager itself, so here only currentPage
                // is updated.
                if(!isPlay){
                    onSeekBarValueChange(currentPage);
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {


            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {


            }
        });
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Jump forward by 5% of the pages, and by at least one page
                Double d = Math.max(1, (double)totalPage * 0.05);
                // The cast truncates. With 40 pages, d is 2.0 and page 5 becomes 7: progress is
                // 17, and the listener turns 0.17 * 40 = 6.8 back into page 7.
                currentPage = (int)(currentPage + d);



                int progress = (int)(((double)currentPage/totalPage) * 100);

                seekBar.setProgress(progress);
            }
        });

        btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Double d = Math.max(1, (double)totalPage * 0.05);

                // Stepping back by more than the current page would go negative, so the page stops
                // at 0.
                if(currentPage < d){
                    currentPage = 0;
                }else{
                    currentPage = (int)(currentPage - d);


                }
                // Truncated percentage, which the listener rounds back; page 3 of 13 gives 23,
                // then 2.99, then page 3.
                int progress = (int)(((double)currentPage/totalPage) * 100);
                seekBar.setProgress(progress);
            }
        });

        // The title is optional; without the extra, the label keeps its layout text.
        if(getIntent().getStringExtra("title") != null){

            TextView tv = findViewById(R.id.tvTitle);
            tv.setText(getIntent().getStringExtra("title"));
        }
        closeBtn.setOnClickListener(view -> onBackPressed());

        setupViewPager();
        setupBanner();
    }

    private void onSeekBarValueChange(int value){
        viewPager.setCurrentItem(value);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPause cancels the timer but leaves isPlay set, so playback restarts here.
        if(isPlay)
            setupTimer(resumeFromMillis - intervalPerImage);
    }

    @Override
    public void onPause() {
        super.onPause();
        if(countDownTimer != null)
            countDownTimer.cancel();
    }

    private void setupViewPager(){
        viewPager = findViewById(R.id.viewPager);
        // Swiping is disabled; pages change only through the controls
        viewPager.setOnTouchListener((view, event) -> {
            return true;
        });


        // Replace the pager's scroller to change the page scroll speed
        try {
            Field mScroller;
            // Reflection on the pager's private scroller field. If it fails, the error is logged
            // and the pager keeps its own scroller.
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            ViewPagerScroller scroller = new ViewPagerScroller(viewPager.getContext());
            mScroller.set(viewPager, scroller);

        } catch (Exception e) {
            Log.e("TAG", "error of change scroller ", e);
        }

        switch (animationSlideStyle){
            case 2:
                // Both transformers are set with reverse drawing order.
                viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
                break;
            case 3:
                viewPager.setPageTransformer(true, new DepthPageTransformer());

                break;
        }

        progressBar = findViewById(R.id.progressBar);


        List<FragmentSlideShow> fragments = new ArrayList<>();
        List<HomeModel> data = getData();
        for(int i=0; i<data.size(); i++){

            // Each page gets its model, its index and whether the depth style is active.
            FragmentSlideShow frag = FragmentSlideShow.newInstance(data.get(i),i,
                    animationSlideStyle == 3);
            fragments.add(frag);

        }

        SlideShowAdapter sa = new SlideShowAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(sa);

        // totalPage equals the list size, which is at least 1 because getPictures never returns an
        // empty list.
        totalPage = fragments.size();
    }

    private void setupTimer(long millis){
        // Marked as playing before the timer starts. Cancelling any previous timer keeps a single
        // run ticking.
        isPlay = true;
        if(countDownTimer != null)
            countDownTimer.cancel();

        countDownTimer = new CountDownTimer(millis, intervalPerImage) {
            @Override
            public void onTick(long resumeFrom) {

                // With 13 pages, one tick raises currentPage from 12 to 13 and sets progress 100,
                // and the next tick takes this branch and ends the run.
                if(currentPage == totalPage){
                    if(autoRepeat){
                        // Progress 0 makes the listener reset currentPage to 0. The pager is not
                        // moved there because isPlay is true, and the next tick goes to page 1.
                        seekBar.setProgress(0);
                    }else{
                        isPlay = false;
                        btnPlay.setBackground(ContextCompat.getDrawable(SlideShowActivity.this, R.drawable.play_button));
                        countDownTimer.cancel();
                    }
                }else{
                    currentPage++;
                    int progress = (int)(((double)currentPage/totalPage) * 100);

                    seekBar.setProgress(progress);
                    onSeekBarValueChange(currentPage);
                }

            }

            @Override
            public void onFinish() {
                // When time runs out, a new full-length run starts, so playback continues until
                // the last page stops it. With no pages a run lasts 0 ms, so none starts.
                if(totalPage > 0)
                    setupTimer(totalPage * intervalPerImage);
            }
        }.start();
    }

    private List<HomeModel> getData(){
        // Same list as the detail screen for this index, so the pages match its items in order.
        return MenuTextDetailActivity.getPictures(position);
    }

    @Override
    public void onBackPressed() {
        // Cancels the timer so that no further ticks move the pager after leaving.
        if(countDownTimer != null )
            countDownTimer.cancel();
        super.onBackPressed();
    }
}
