/*
 * Item click handler for the memory grid. The tapped position goes unchanged to flipCard on the
 * grid's game, so grid positions must match card indices.
 */
package app.memory.ui;

import android.view.View;
import android.widget.AdapterView;

import com.renrevia.ButterflyGame.shadow.MemoryGridView;

public class CardClickListener implements AdapterView.OnItemClickListener {

    public final MemoryGridView grid;

    public CardClickListener(MemoryGridView grid) {
        this.grid = grid;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
        MemoryGridView.getMemory(grid).flipCard(index);
    }
}
