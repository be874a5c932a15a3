/*
 * Builds one detail row inside binding.llList for each LivingIndexBean in the "list" extra. The
 * row at the "index" extra is highlighted: its name goes in the title, it gets the selected
 * background, and the scroll view moves to it.
 */
package com.solroto.weather.ui.main.living;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dang.land.R;
import com.solroto.weather.databinding.ActivityLivingBinding;
import com.solroto.weather.databinding.ItemLivingDetailBinding;

import java.util.ArrayList;
import java.util.List;

import model.LivingIndexBean;

/**
 * The life-index screen: every index it is handed ("list"), the tapped one ("index") in the title,
 * marked and scrolled to.
 */
public class LivingActivity extends AppCompatActivity {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLivingBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_living);
        binding.ivBack.setOnClickListener(v -> finish());
        // A missing list gives an empty page with no title set.
        List<LivingIndexBean> list = (List<LivingIndexBean>) getIntent().getSerializableExtra("list");
        if (list == null) {
            list = new ArrayList<>();
        }
        // Defaults to 0, the first row. An index outside 0 to size-1 marks no row and leaves the
        // title unset.
        int index = getIntent().getIntExtra("index", 0);
        LayoutInflater inflater = getLayoutInflater();
        for (int i = 0; i < list.size(); i++) {
            LivingIndexBean bean = list.get(i);
            // With attach set to true, each row is added at the end of llList, so the rows follow
            // list order.
            ItemLivingDetailBinding row = DataBindingUtil.inflate(inflater, R.layout.item_living_detail, binding.llList, true);
            row.tvName.setText(bean.name);
            row.tvBrief.setText(bean.brief);
            row.tvDetails.setText(bean.details);
            if (i == index) {
                binding.tvTitle.setText(bean.name);
                row.getRoot().setBackgroundResource(R.drawable.shape_living_selected);
                // Posted because the row has no top until the layout pass; scrolling now would use
                // 0.
                binding.scrollView.post(() -> binding.scrollView.scrollTo(0, row.getRoot().getTop()));
            }
        }
    }
}
