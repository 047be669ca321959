/*
 * Opens a read-only window listing every location in the hero's location list, with whether it has
 * been visited. The constructor stores the hero, builds the scroll pane and text area, and only
 * then fills the text.
 */
package Menus;

import Hero.Hero_2;

import Places.LocationConverter;

/**
 * Map legend: each place on the map and whether the hero has visited it.
 */
public class Map extends javax.swing.JFrame {

    private final Hero_2 hero;

    public Map(Hero_2 h) {
        hero = h;
        initComponents();
        // Must follow initComponents, because showLegend appends to legendArea and that field is
        // still null until initComponents creates it.
        showLegend();
    }

    private void initComponents() {

        legendScroll = new javax.swing.JScrollPane();
        legendArea = new javax.swing.JTextArea();

        // Closing disposes only this window rather than exiting the program.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Map Legend - Legend of the Secret");

        legendArea.setEditable(false);
        legendArea.setColumns(40);
        legendArea.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        legendArea.setRows(14);
        legendScroll.setViewportView(legendArea);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(legendScroll)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(legendScroll)
                .addContainerGap())
        );

        pack();
    }

    /**
     * Writes one line per location in list order; with an empty list only the header line appears.
     * It appends rather than replacing, so calling it twice would duplicate every entry.
     */
    private void showLegend() {
        legendArea.append("Only visited places can be travelled to.\n\n");
        for (LocationConverter lc : hero.getLocationList()) {
            // For example, a location whose getName returns "Cave" and whose getVisited is false
            // yields the line "Cave: not visited yet".
            legendArea.append(lc.getName() + (lc.getVisited() ? ": visited" : ": not visited yet") + "\n");
        }
    }

    private javax.swing.JScrollPane legendScroll;
    private javax.swing.JTextArea legendArea;
}
