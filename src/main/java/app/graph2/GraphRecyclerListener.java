package app.graph2;

import androidx.recyclerview.widget.B0_2;

// Relies entirely on the interface's default behaviour.
public final class GraphRecyclerListener implements B0_2 {}
