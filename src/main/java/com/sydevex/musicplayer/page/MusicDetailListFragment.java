package com.sydevex.musicplayer.page;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.JsonUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.musicplayer.adapter.MusicDetailListAdapter;
import com.sydevex.musicplayer.databinding.FragmentMusicDetailListBinding;
import com.sydevex.musicplayer.model.Album;
import com.sydevex.musicplayer.model.MusicListModel;
import com.sydevex.musicplayer.player.PlayerManager;
import com.sydevex.musicplayer.viewmodel.MusicDetailViewModel;
import com.sydevex.musicplayer.viewmodel.SharedViewModel;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Lists the tracks of one category and starts playback. onCreate reads the id, name and picture
 * and requests the tracks. The reply is turned into an Album kept in the album field and shown in
 * the adapter. A tap loads that album into PlayerManager, saves the list, the track id and the
 * index to the app cache, and publishes the index through the activity-scoped SharedViewModel. The
 * highlighted row follows that shared index, which onResume restores from the cache.
 */
public class MusicDetailListFragment extends BaseFragment {

    /**
     * These keys match the bundle keys that MusicDetailFragment puts in on navigation.
     */
    private static final String ARG_ID = "categoryId";
    private static final String ARG_NAME = "name";
    private static final String ARG_PIC = "pic";
    private FragmentMusicDetailListBinding binding;
    private MusicDetailListAdapter mAdapter;
    private MusicDetailViewModel mMusicDetailViewModel;
    private SharedViewModel mSharedViewModel;
    private String id;
    private String name;
    private String pic;
    /**
     * Stays null until the track list reply arrives. A tap before then plays without loading a new
     * album.
     */
    Album album = null;

    public static MusicDetailListFragment newInstance(String categoryId, String name, String pic) {
        MusicDetailListFragment fragment = new MusicDetailListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_ID, categoryId);
        bundle.putString(ARG_NAME, name);
        bundle.putString(ARG_PIC, pic);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseViewModel initViewModel() {
        mMusicDetailViewModel = new ViewModelProvider(this).get(MusicDetailViewModel.class);
        // Scoped to the activity, so the index, image and name reach other screens that share it.
        mSharedViewModel = new ViewModelProvider(getActivity()).get(SharedViewModel.class);
        return mMusicDetailViewModel;
    }


    @Override
    public void onResume() {
        super.onResume();
        // For example, if the last tap stored 4, resuming sets index 4 and the observer highlights
        // row 4.
        int lastPlayIndex = ArchitectureApplication.mAPPCache.getLastPlayIndex();
        mSharedViewModel.setIndex(lastPlayIndex);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getString(ARG_ID);
            name = getArguments().getString(ARG_NAME);
            pic = getArguments().getString(ARG_PIC);
        }
        // mMusicDetailViewModel is assigned only in initViewModel, so that must have run before
        // this line. Because the request is made here and not in onResume, it runs once per
        // fragment instance.
        mMusicDetailViewModel.getData(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentMusicDetailListBinding.inflate(inflater, container, false);
        LinearLayout root = binding.getRoot();
        binding.textTitleCenter.setText("轻松音乐");
        binding.mainTitle.setText(name);
        Glide.with(this).load(pic).into(binding.img);
        // A second load of the same picture, blurred, is set as the header background through a
        // custom target, since a background is not an ImageView.
        Glide.with(this).load(pic)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3)))
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        binding.musicBg.setBackground(resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavHostFragment.findNavController(MusicDetailListFragment.this).navigateUp();
            }
        });
        // The observer uses mAdapter, which is assigned a few lines below. LiveData delivers
        // values only once the view lifecycle is started, which is after this method returns.
        mSharedViewModel.getIndex().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer index) {

                mAdapter.selected = index;
                mAdapter.notifyDataSetChanged();
            }
        });
        mAdapter = new MusicDetailListAdapter(getContext());
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MusicDetailListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Album.Music music) {
                // Playback is cleared first, so the album reload below starts from an empty
                // player.
                if (PlayerManager.getInstance().isPlaying()) {
                    PlayerManager.getInstance().clear();
                }

                // The album is reloaded on every tap, and its JSON is cached as the play list
                // before the player takes it.
                if (album != null) {
                    ArchitectureApplication.mAPPCache.setPlayList(JsonUtil.toJson(album));
                    PlayerManager.getInstance().loadAlbum(album);
                }

                // The row is highlighted here at once, and setIndex below publishes the same
                // position to other observers.
                mAdapter.selected = position;
                binding.subTitle.setText(music.getTitle());

                mAdapter.notifyDataSetChanged();
                mSharedViewModel.setAlbumImg(pic);
                mSharedViewModel.setAlbumName(name);
                // The id and position are saved, so a later onResume can restore the highlight. A
                // tap on position 2 stores 2, and the next resume sets index 2.
                ArchitectureApplication.mAPPCache.setLastPlayId(music.getMusicId());
                ArchitectureApplication.mAPPCache.setLastPlayIndex(position);
                mSharedViewModel.setIndex(position);
                // Plays by position within the album just loaded, so the adapter order must match
                // the album's music order. Both come from the same list in onOperationSucc.
                PlayerManager.getInstance().playAudio(position);
            }
        });
        return root;
    }


    @Override
    protected void onOperationSucc(BaseResponseWrapModel response) {

        // Each reply track maps name to title, id to musicId, url to url and logo to coverImg,
        // keeping the reply order. An empty list gives an album with no tracks.
        if (response instanceof MusicListModel.MusicListRspModel) {
            MusicListModel.MusicListRspModel musicListRspModel = (MusicListModel.MusicListRspModel) response;
            album = new Album();
            album.setAlbumId(id);
            album.setTitle(name);
            album.setCoverImg(pic);
            List<Album.Music> musics = new ArrayList<>();
            for (int i = 0; i < musicListRspModel.data.musicList.size(); i++) {
                Album.Music music1 = new Album.Music();
                music1.setTitle(musicListRspModel.data.musicList.get(i).name);
                music1.setMusicId(musicListRspModel.data.musicList.get(i).id);
                music1.setUrl(musicListRspModel.data.musicList.get(i).url);
                music1.setCoverImg(musicListRspModel.data.musicList.get(i).logo);
                musics.add(music1);
            }
            album.setMusics(musics);
            // The adapter and the album share one list instance.
            mAdapter.setData(musics);
        }
    }

    @Override
    protected void onOperationFail(BaseResponseWrapModel response) {
        if(!TextUtils.isEmpty(response.getMessage())){
            ToastUtil.showToast(getContext(), response.getMessage());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
