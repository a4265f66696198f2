/*
 * Shows a three-column grid of frames and a button that opens MainActivity. setupViews fills the
 * shared list PointCache.points by passing forty resource triples to FrameHelper.addFrame, each
 * made of the p, f and mm drawables that share one number, and then gives that list to a
 * PreviewAdapter for the grid. onCreateView inflates the layout and calls setupViews, catching any
 * failure so that the view is still returned.
 */
package app.blend;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.FrameHelper;

import com.smart.appliction.collection.pencilphotosketch.MainActivity;
import com.smart.appliction.collection.pencilphotosketch.R;

import java.util.ArrayList;

public class FrameFragment extends Fragment {


    public RecyclerView recyclerView;
    public ImageView addButton;
    public GridLayoutManager gridLayoutManager;
    public RelativeLayout adContainer;

    /**
     * Must run after inflation, because every lookup is made on the view it is given.
     */
    public final void setupViews( final View view) {
        adContainer = view.findViewById(R.id.adViewContainer);
        recyclerView = view.findViewById(R.id.AppAddRecyclerView);
        addButton = view.findViewById(R.id.imgButtonAdd);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starts MainActivity on top of this screen; the fragment's own activity is not
                // finished.
                Intent myIntent = new Intent(getActivity(), MainActivity.class);
                startActivity(myIntent);

            }
        });


        // Three columns per row in the frame grid.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);

        recyclerView.setLayoutManager(gridLayoutManager);
        // Fill the frame list shown in the grid
         FrameHelper.addFrame(R.drawable.p1, R.drawable.f1, R.drawable.mm1, PointCache.points = new ArrayList<>());
        FrameHelper.addFrame(R.drawable.p2, R.drawable.f2, R.drawable.mm2, PointCache.points);
        FrameHelper.addFrame(R.drawable.p3, R.drawable.f3, R.drawable.mm3, PointCache.points);
        FrameHelper.addFrame(R.drawable.p4, R.drawable.f4, R.drawable.mm4, PointCache.points);
        FrameHelper.addFrame(R.drawable.p5, R.drawable.f5, R.drawable.mm5, PointCache.points);
        FrameHelper.addFrame(R.drawable.p6, R.drawable.f6, R.drawable.mm6, PointCache.points);
        FrameHelper.addFrame(R.drawable.p7, R.drawable.f7, R.drawable.mm7, PointCache.points);
        FrameHelper.addFrame(R.drawable.p8, R.drawable.f8, R.drawable.mm8, PointCache.points);
        FrameHelper.addFrame(R.drawable.p9, R.drawable.f9, R.drawable.mm9, PointCache.points);
        FrameHelper.addFrame(R.drawable.p10, R.drawable.f10, R.drawable.mm10, PointCache.points);
        FrameHelper.addFrame(R.drawable.p11, R.drawable.f11, R.drawable.mm11, PointCache.points);
        FrameHelper.addFrame(R.drawable.p12, R.drawable.f12, R.drawable.mm12, PointCache.points);
        FrameHelper.addFrame(R.drawable.p13, R.drawable.f13, R.drawable.mm13, PointCache.points);
        FrameHelper.addFrame(R.drawable.p14, R.drawable.f14, R.drawable.mm14, PointCache.points);
        FrameHelper.addFrame(R.drawable.p15, R.drawable.f15, R.drawable.mm15, PointCache.points);
        FrameHelper.addFrame(R.drawable.p16, R.drawable.f16, R.drawable.mm16, PointCache.points);
        FrameHelper.addFrame(R.drawable.p17, R.drawable.f17, R.drawable.mm17, PointCache.points);
        FrameHelper.addFrame(R.drawable.p18, R.drawable.f18, R.drawable.mm18, PointCache.points);
        FrameHelper.addFrame(R.drawable.p19, R.drawable.f19, R.drawable.mm19, PointCache.points);
        FrameHelper.addFrame(R.drawable.p20, R.drawable.f20, R.drawable.mm20, PointCache.points);
        FrameHelper.addFrame(R.drawable.p21, R.drawable.f21, R.drawable.mm21, PointCache.points);
        FrameHelper.addFrame(R.drawable.p22, R.drawable.f22, R.drawable.mm22, PointCache.points);
        FrameHelper.addFrame(R.drawable.p23, R.drawable.f23, R.drawable.mm23, PointCache.points);
        FrameHelper.addFrame(R.drawable.p24, R.drawable.f24, R.drawable.mm24, PointCache.points);
        FrameHelper.addFrame(R.drawable.p25, R.drawable.f25, R.drawable.mm25, PointCache.points);
        FrameHelper.addFrame(R.drawable.p26, R.drawable.f26, R.drawable.mm26, PointCache.points);
        FrameHelper.addFrame(R.drawable.p27, R.drawable.f27, R.drawable.mm27, PointCache.points);
        FrameHelper.addFrame(R.drawable.p28, R.drawable.f28, R.drawable.mm28, PointCache.points);
        FrameHelper.addFrame(R.drawable.p29, R.drawable.f29, R.drawable.mm29, PointCache.points);
        FrameHelper.addFrame(R.drawable.p30, R.drawable.f30, R.drawable.mm30, PointCache.points);
        FrameHelper.addFrame(R.drawable.p31, R.drawable.f31, R.drawable.mm31, PointCache.points);
        FrameHelper.addFrame(R.drawable.p32, R.drawable.f32, R.drawable.mm32, PointCache.points);
        FrameHelper.addFrame(R.drawable.p33, R.drawable.f33, R.drawable.mm33, PointCache.points);
        FrameHelper.addFrame(R.drawable.p34, R.drawable.f34, R.drawable.mm34, PointCache.points);
        FrameHelper.addFrame(R.drawable.p35, R.drawable.f35, R.drawable.mm35, PointCache.points);
        FrameHelper.addFrame(R.drawable.p36, R.drawable.f36, R.drawable.mm36, PointCache.points);
        FrameHelper.addFrame(R.drawable.p37, R.drawable.f37, R.drawable.mm37, PointCache.points);
        FrameHelper.addFrame(R.drawable.p38, R.drawable.f38, R.drawable.mm38, PointCache.points);
        FrameHelper.addFrame(R.drawable.p39, R.drawable.f39, R.drawable.mm39, PointCache.points);
        FrameHelper.addFrame(R.drawable.p40, R.drawable.f40, R.drawable.mm40, PointCache.points);

        try {
            // If building or setting the adapter throws, the exception is dropped without any log
            // and the grid is left without an adapter.
            PreviewAdapter adapter = new PreviewAdapter(getActivity(), PointCache.points);


            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_frame, container, false);

        try {
            // A failure in setupViews is only printed; the inflated view is returned anyway,
            // possibly without its click listener or adapter.
            setupViews(view);
        } catch (Exception e) {
            e.printStackTrace();

        }
            return view;
        }

    }
