/*
 * Drives the music player screen by restoring the last cached album, keeping the views in step
 * with the PlayerManager singleton, and mirroring cover, album name and selected track index
 * through an activity-scoped SharedViewModel. initData subscribes to the player's LiveData for
 * track change, progress, pause state and repeat mode. Layout data binding routes button taps to
 * ClickProxy and seek bar drags to EventHandler, which forward to PlayerManager. The cached last
 * play index and id in mAPPCache are updated by getCurrentPosition and by the playlist popup's
 * click listener, and read back in onResume. The view models from initViewModel must exist before
 * onCreateView binds and observes them.
 */
package com.sydevex.musicplayer.page;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.JsonUtil;
import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.musicplayer.R;
import com.sydevex.musicplayer.databinding.FragmentPlayerBinding;
import com.sydevex.musicplayer.model.Album;
import com.sydevex.musicplayer.player.PlayerManager;
import com.sydevex.musicplayer.view.MusicListPopuwindow;
import com.sydevex.musicplayer.view.PlayerSlideListener;
import com.sydevex.musicplayer.viewmodel.PlayerViewModel;
import com.sydevex.musicplayer.viewmodel.SharedViewModel;
import com.kunminx.player.PlayingInfoManager;
import com.kunminx.player.bean.dto.ChangeMusic;
import com.kunminx.player.bean.dto.PlayingMusic;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 播放器页面
 */
public class PlayerFragment extends BaseFragment {

    /**
     * Assigned in onCreateView; every observer, animation helper and click handler reads views
     * through it, so none of them can run before the view exists.
     */
    private FragmentPlayerBinding binding;
    private PlayerViewModel mPlayerViewModel;
    private SharedViewModel mSharedViewModel;
    /**
     * Set true only by initData when the player was not yet initialized; the next onResume
     * consumes it once and clears it.
     */
    private boolean isFirst = false;


    public static PlayerFragment newInstance() {
        PlayerFragment fragment = new PlayerFragment();
        // The arguments bundle is empty; no parameters are passed in.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseViewModel initViewModel() {
        // PlayerViewModel is scoped to this fragment, while SharedViewModel is scoped to the host
        // activity, so other fragments of that activity get the same instance and see its values.
        // The fragment's own view model is returned to the base class.
        mPlayerViewModel = new ViewModelProvider(this).get(PlayerViewModel.class);
        mSharedViewModel = new ViewModelProvider(getActivity()).get(SharedViewModel.class);
        return mPlayerViewModel;
    }

    @Override
    public void onResume() {
        super.onResume();
        //恢复播放
        if (isFirst) {
            isFirst = false;
            //默认播放指定位置
            PlayerManager.getInstance().playAudio(ArchitectureApplication.mAPPCache.getLastPlayIndex());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    PlayerManager.getInstance().pauseAudio();
                }
            }, 100L);
        }
        // Runs on every resume, so the shared selected index follows the cached index even when it
        // was changed elsewhere.
        mSharedViewModel.setIndex(ArchitectureApplication.mAPPCache.getLastPlayIndex());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentPlayerBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        //databinding事件绑定
        binding.setClick(new ClickProxy());
        binding.setEvent(new EventHandler());
        binding.setVm(mPlayerViewModel);

        initData(root);

        return root;
    }

    private void initData(View root) {
        //默认的循环方式
        binding.mark.setImageResource(R.drawable.icon_playlist_loop);

        //该页面对播放器事件订阅，观察者模式
        //不同的引导页与该页事件交互，用共享的ViewModel传递
        //同一个Activity下的Fragment共享观察ViewModelStoreOwner，用同一个ViewModel Get到该ViewModel，再进行Observe
        //需要给ViewModelProvider实参传当前Fragment的Hoster__Activity,或父Fragment
        if (!PlayerManager.getInstance().isInited()) {
            // Marks that onResume must restore the last track, because the player has no album
            // loaded yet.
            isFirst = true;
            //当页面初始化时播放器未初始化成功的情况
            String json = ArchitectureApplication.mAPPCache.getPlayList();
            if (!TextUtils.isEmpty(json)) {
                Album album = JsonUtil.parse(json, Album.class);

                binding.title.setText(album.getTitle());
                // Hands the cached album to the player so that later playAudio calls with a cached
                // index have a list to index into.
                PlayerManager.getInstance().loadAlbum(album);

                String lastPlayId = ArchitectureApplication.mAPPCache.getLastPlayId();

                // The cover and name are pushed only when the cached last play id is found in the
                // album. For example, if the id is absent, the title is still set but the
                // SharedViewModel is left unchanged.
                for (Album.Music music : album.getMusics()) {
                    if (music.getMusicId().equals(lastPlayId)) {
                        if (binding.albumArt.getVisibility() != View.VISIBLE) {
                            binding.albumArt.setVisibility(View.VISIBLE);
                            binding.albumArt.setAlpha(255); //初始可见度 0-255 透明-不透明
                        }
                        mSharedViewModel.setAlbumImg(album.getCoverImg());
                        mSharedViewModel.setAlbumName(album.getTitle());
                        break;
                    }
                }
            }
        } else {
            // The player is already initialized, so the cover and name are shown from the cached
            // playlist without matching the last play id.
            String json = ArchitectureApplication.mAPPCache.getPlayList();
            if (!TextUtils.isEmpty(json)) {
                Album album = JsonUtil.parse(json, Album.class);
                if (binding.albumArt.getVisibility() != View.VISIBLE) {
                    binding.albumArt.setVisibility(View.VISIBLE);
                    binding.albumArt.setAlpha(255); //初始可见度 0-255 透明-不透明
                }
                mSharedViewModel.setAlbumImg(album.getCoverImg());
                mSharedViewModel.setAlbumName(album.getTitle());
            }
        }

        //sliding panel添加监听
        mSharedViewModel.timeToAddSlideListener.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                //通过mSharedViewModel 共享ViewModel来传递过来
                if (root.getParent().getParent() instanceof SlidingUpPanelLayout) {
                    SlidingUpPanelLayout slidingUpPanelFragment = (SlidingUpPanelLayout) root.getParent().getParent();
                    slidingUpPanelFragment.addPanelSlideListener(new PlayerSlideListener(binding, slidingUpPanelFragment));
                }
            }
        });

        //订阅切换事件并设置相关信息
        PlayerManager.getInstance().getChangeMusicLiveData().observe(getViewLifecycleOwner(), new Observer<ChangeMusic>() {
            @Override
            public void onChanged(ChangeMusic music) {
                // Both text views show the track title.
                binding.desc.setText(music.getTitle());
                binding.name.setText(music.getTitle());
                // Track changes can come from the player itself, so the cached index and id and
                // the shared index are re-synced here.
                getCurrentPosition();
            }
        });

        //订阅播放相关 更新总时长，当前播放时长，进度条进度
        PlayerManager.getInstance().getPlayingMusicLiveData().observe(getViewLifecycleOwner(), new Observer<PlayingMusic>() {
            @Override
            public void onChanged(PlayingMusic playingMusic) {
                binding.playTime.setText(playingMusic.getNowTime());
                binding.totalTime.setText(playingMusic.getAllTime());
                // The max is set before the progress because SeekBar clamps progress to the
                // current max. A longer new track would otherwise have its position cut to the old
                // duration.
                binding.seekBottom.setMax(playingMusic.getDuration());
                binding.seekBottom.setProgress(playingMusic.getPlayerPosition());
            }
        });

        //订阅播放状态改变，更新播放按钮，触发唱盘动画，指针动画
        PlayerManager.getInstance().getPauseLiveData().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                //通过mPlayerViewModel来改变布局
                mPlayerViewModel.isPlaying.set(!aBoolean);
                // When playing, the stylus swings onto the disc first and the disc starts rotating
                // 900 ms later. When paused, the stylus swings back and the disc rotation stops at
                // once.
                if (!aBoolean) {
                    playPoint(binding.styli);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            playRotate(binding.photo);
                        }
                    }, 900);
                } else {
                    playBackPoint(binding.styli);
                    binding.photo.clearAnimation();
                }
            }
        });

        //更改列表循环模式的图标，并提示
        PlayerManager.getInstance().getPlayModeLiveData().observe(getViewLifecycleOwner(), new Observer<Enum>() {
            @Override
            public void onChanged(Enum aEnum) {
                int prompt;
                // LIST_LOOP maps to the loop icon and ONE_LOOP to icon_play_order. Any other mode
                // falls to the shuffle icon and prompt.
                if (aEnum == PlayingInfoManager.RepeatMode.LIST_LOOP) {
                    binding.mark.setImageResource(R.drawable.icon_playlist_loop);
                    prompt = R.string.play_repeat;
                } else if (aEnum == PlayingInfoManager.RepeatMode.ONE_LOOP) {
                    binding.mark.setImageResource(R.drawable.icon_play_order);
                    prompt = R.string.play_repeat_once;
                } else {
                    binding.mark.setImageResource(R.drawable.icon_random_play);
                    prompt = R.string.play_shuffle;
                }

                //展开情况才Toast模式切换提示
                if (root.getParent().getParent() instanceof SlidingUpPanelLayout) {
                    // Mode changes made while the panel is collapsed or sliding update the icon
                    // without a toast.
                    if (((SlidingUpPanelLayout) root.getParent().getParent()).getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
                        Toast.makeText(mActivity, prompt, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        //订阅改变封面的专辑图片事件
        mSharedViewModel.getAlbumImg().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String string) {
                // The same URL is loaded three times: blurred as the header background, and plain
                // into the disc photo and the album art.
                setBg(string);
                Glide.with(getActivity()).load(string).into(binding.photo);
                Glide.with(getActivity()).load(string).into(binding.albumArt);
            }
        });

        //专辑件的标题栏
        mSharedViewModel.getAlbumName().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.title.setText(s);
            }
        });

        //播放list弹窗的角标selected的index
        mSharedViewModel.getIndex().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // popWindow stays null until showPlayList first creates it; until then only the
                // SharedViewModel holds the index.
                if (popWindow != null) {
                    popWindow.setSelected(integer);
                }
            }
        });
    }

    private void setBg(String url) {
        // A CustomTarget is used because the blurred image becomes a background Drawable, not an
        // ImageView's content. BlurTransformation takes a radius of 25 and a sampling of 3, and
        // onLoadCleared leaves the last background in place.
        Glide.with(this)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3)))
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        binding.topContainer.setBackground(resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
    }

    private void playRotate(View view) {
        // Continuous disc rotation; pause clears it with clearAnimation rather than with a reverse
        // animation.
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.pic_rotate);
        view.startAnimation(animation);
    }

    private void playPoint(View view) {
        // Swings the stylus onto the disc; playBackPoint below swings it back.
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.point_rotate);
        view.startAnimation(animation);
    }

    private void playBackPoint(View view) {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.point_back_rotate);
        view.startAnimation(animation);
    }

    /**
     * Its methods are bound as click handlers in the layout through binding.setClick.
     */
    public class ClickProxy {

        //上一首
        public void previous() {
            // The player moves first, so getCurrentPosition then reads the new current track to
            // update the cached and shared index.
            PlayerManager.getInstance().playPrevious();
            getCurrentPosition();
            getCurrentPosition();
        }

        //下一首
        public void next() {
            PlayerManager.getInstance().playNext();
            getCurrentPosition();
            getCurrentPosition();
        }

        // 播放、暂停控制
        public void togglePlay() {
            PlayerManager.getInstance().togglePlay();
        }

        //切换播放模式
        public void playMode() {
            PlayerManager.getInstance().changeMode();
        }

        //展示播放列表
        public void showPlayList() {
            // Returns early while a popup is already showing, so a second one is never stacked on
            // it.
            if (popWindow != null) {
                if (popWindow.isShowing()) {
                    return;
                }
            }
            String json = ArchitectureApplication.mAPPCache.getPlayList();
            // Without a cached playlist there is nothing to list, so no popup is shown.
            if (TextUtils.isEmpty(json)) {
                return;
            }
            Album album = JsonUtil.parse(json, Album.class);
            // Each open builds a new popup from the cached playlist JSON rather than from the
            // player's album.
            popWindow = new MusicListPopuwindow(getActivity(), mOnClickListener, album.getMusics());
            //以topContainer为锚点展示
            popWindow.show(binding.topContainer);
        }
    }

    MusicListPopuwindow popWindow;

    /**
     * On a click, the popup mark, the cached index, the shared index and the cached id are updated
     * before playback starts at that index.
     */
    MusicListPopuwindow.OnClickListener mOnClickListener = new MusicListPopuwindow.OnClickListener() {

        @Override //点击播放列表中的音乐
        public void onClick(int index, PopupWindow window, Context context, Album.Music music) {

            //更新弹窗里的角标位置
            popWindow.setSelected(index);
            //保存最后播放的index
            ArchitectureApplication.mAPPCache.setLastPlayIndex(index);
            //通知选中的index
            mSharedViewModel.setIndex(index);
            //设置最后播放的音乐id
            ArchitectureApplication.mAPPCache.setLastPlayId(music.getMusicId());
            PlayerManager.getInstance().playAudio(index);
        }

        @Override
        public void onCancel(PopupWindow window) {

        }
    };

    private int getCurrentPosition(){
        // Does a linear search of the player's album for the current track's id. On a match, for
        // example at position 2, it stores that id and index 2 in the cache and posts 2 to the
        // SharedViewModel. With no match it changes nothing.
        String currentMusicId = PlayerManager.getInstance().getCurrentPlayingMusic().getMusicId();
        List<Album.Music> list = PlayerManager.getInstance().getAlbum().getMusics();
        for (int i=0;i<list.size();i++) {
            if (list.get(i).getMusicId().equals(currentMusicId)) {
                ArchitectureApplication.mAPPCache.setLastPlayId(currentMusicId);
                ArchitectureApplication.mAPPCache.setLastPlayIndex(i);
                mSharedViewModel.setIndex(i);
                break;
            }
        }
        return 0;
    }

    /**
     * Bound to the seek bar through binding.setEvent. Only the release of a drag seeks, so moving
     * the thumb plays nothing until the finger lifts.
     */
    public class EventHandler implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            //无
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            //无
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Progress uses the same units as the duration that the playing observer sets as the
            // max.
            PlayerManager.getInstance().setSeek(seekBar.getProgress());
        }
    }
}
