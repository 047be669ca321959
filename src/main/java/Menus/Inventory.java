/*
 * Shows the hero's weapons and items in a two-tab Swing window and turns button clicks into calls
 * on the Hero_2 object passed in. The constructor builds the two list widgets and binds them to
 * their string models, lays out every panel, then fills everything through showInvWep. showInvWep
 * rebuilds both lists from the hero's inventories in index order, so a list row number is also the
 * inventory index the handlers pass back to the hero. Each action handler reads the selected rows,
 * sorts them high to low with sortDesc, acts on the hero once per index, and calls showInvWep
 * again so the lists, stat text and counters match the hero's new state. The hero reference, the
 * two list models and the text areas are shared by all handlers, which run as Swing listener
 * callbacks.
 */
package Menus;

import Hero.Hero_2;

import Items.Item;

import Tools.DisplayFormat;
import Tools.ErrorLog;
import Tools.FileManagement;

import Weapons.Weapon;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Inventory menu for all items in the hero's inventory
 *
 */
public class Inventory extends JFrame {
    /**
     * Formats money amounts for the weapon and item sale confirmation messages; one instance
     * serves every sale made in this window.
     */
    DisplayFormat df = new DisplayFormat();
    /**
     * Receives stack traces from the NumberFormatException handlers through doErrorLog.
     */
    ErrorLog el = new ErrorLog();
    /**
     * Hero whose inventories, money and stats this window reads and changes. It is assigned once
     * in the constructor and holds the caller's object reference, so every change made here is
     * seen by the caller.
     */
    Hero_2 h;
    
    /**
     * Creates new form Inventory
     */
    public Inventory(Hero_2 hero) {
        // Stored first, because showInvWep at the end of the constructor reads it.
        h = hero;
        // Both lists are final fields with no initializer, so they must be assigned in the
        // constructor. They are created before initComponents because that method attaches
        // selection listeners to them and puts them in scroll panes, which would throw
        // NullPointerException on null fields.
        weaponSelection = new JList<>();
        itemSelection = new JList<>();
        // Binding the models here means later addElement and clear calls on weaponModel and
        // itemModel change what the lists show without touching the JList objects again.
        weaponSelection.setModel(weaponModel);
        itemSelection.setModel(itemModel);
        // Creates and lays out every other component. It must run before showInvWep, which writes
        // into text areas and fields created there.
        initComponents();
        // First fill of the lists, text and counters. showInvWep is final, so a subclass cannot
        // override it while this constructor is still running.
        showInvWep();
    }
    
    /**
     * Used to populate lists and text areas
     */
    public final void showInvWep(){
        
        // Weapon tab: the equipped weapon and stats arrive as ready-made strings from the hero, so
        // this window does no formatting of its own.
        currentWeapon.setText(h.displayCurrentWeapon());
        heroStats.setText(h.displayHeroStats());
        
        // Item menu components
        currentWeapon1.setText(h.displayCurrentWeapon());
        // The item tab repeats the same two strings in its own text areas, so both tabs stay in
        // step after each refresh.
        heroStats1.setText(h.displayHeroStats());
        
        // Both counters are ints turned into text by concatenating with an empty string; for
        // example 7 becomes "7". The fields are read-only and written only here.
        weaponSlots.setText(h.getWeaponInventoryCounter()+"");
        itemSlot.setText(h.getItemInventoryCounter()+"");
        // Selection is cleared before the models are emptied. Clearing fires the selection
        // listeners, which return at once because isSelectionEmpty is then true, so no handler
        // looks up a stale row.
        weaponSelection.clearSelection();
        itemSelection.clearSelection();
        // Detail panes are blanked because the selection they described is gone after a refresh.
        selectedWeapon.setText("");
        selectedItem.setText("");
        // Models are emptied and fully refilled rather than patched, so rows removed from the hero
        // by any handler disappear here even when several indices changed at once.
        weaponModel.clear();
        itemModel.clear();
        // Sets the same itemModel instance the constructor already bound, so the list keeps
        // showing the model that was just cleared and is refilled below.
        itemSelection.setModel(itemModel);
        
        // Rows are added in inventory index order, which is the rule every handler relies on: row
        // i of weaponSelection is getWeaponInventory().get(i). The size is read on each pass, and
        // an empty inventory leaves the list empty.
        for(int i = 0; i < h.getWeaponInventory().size(); i++){
            Weapon w = h.getWeaponInventory().get(i);
            weaponModel.addElement(w.getWeaponName());
        }
        
        // Same rule for items: row z of itemSelection maps to getItemInventory().get(z). Only
        // names go into the model, so the details shown on selection are fetched back from the
        // hero by index, never from the list.
        for(int z = 0; z < h.getItemInventory().size(); z++){
            Item i = h.getItemInventory().get(z);
            itemModel.addElement(i.getItemName());
        }
        
    }
    
    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Every component field is created before any layout code, because the GroupLayout groups
        // below refer to the fields directly and a field not yet assigned would be null there.
        inventoryTabs = new JTabbedPane();
        weaponTabPanel = new JPanel();
        instrucWepLbl = new JLabel();
        weaponActionPanel = new JPanel();
        removeWeapon = new JButton();
        repairWeapon = new JButton();
        sellWeapon = new JButton();
        switchWeapon = new JButton();
        clearSelection = new JButton();
        closeInventory = new JButton();
        weaponEquipedPanel = new JPanel();
        currentWeaponScroll = new JScrollPane();
        currentWeapon = new JTextArea();
        weaponSelectedPanel = new JPanel();
        selectedWeaponScroll = new JScrollPane();
        selectedWeapon = new JTextArea();
        weaponSelectionPanel = new JPanel();
        weaponSelectionScroll = new JScrollPane();
        heroStatsPanel = new JPanel();
        heroStatScroll = new JScrollPane();
        heroStats = new JTextArea();
        jPanel4 = new JPanel();
        weaponSlots = new JTextField();
        itemTabPanel = new JPanel();
        instrucItemLbl = new JLabel();
        itemActionPanel = new JPanel();
        removeItem = new JButton();
        useItem = new JButton();
        clearSelection1 = new JButton();
        closeInventory1 = new JButton();
        sellItem = new JButton();
        selectedItemPanel = new JPanel();
        selectedItemScroll = new JScrollPane();
        selectedItem = new JTextArea();
        heroStatPanel1 = new JPanel();
        heroStatScroll1 = new JScrollPane();
        heroStats1 = new JTextArea();
        weaponEquipedPanel1 = new JPanel();
        currentWeaponScroll1 = new JScrollPane();
        currentWeapon1 = new JTextArea();
        itemSelectionPanel = new JPanel();
        itemSelectionScroll = new JScrollPane();
        itemSlotPanel = new JPanel();
        itemSlot = new JTextField();

        // Closing with the title-bar button only disposes this frame, as the Close Inventory
        // buttons do, so the rest of the program keeps running and the hero keeps every change.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Inventory - Legend of the Secret");
        // Fixed-size window: the sizes in the layouts below are meant for pack(), not for
        // stretching by the user.
        setResizable(false);

        inventoryTabs.setBorder(BorderFactory.createTitledBorder("Inventory"));

        instrucWepLbl.setHorizontalAlignment(SwingConstants.CENTER);
        // The html wrapper lets the JLabel wrap and centre its text inside the 201 by 14 size
        // hints set on the next lines.
        instrucWepLbl.setText("<html><center>Please select a weapon in the list and then select an action to perform. </center> </html>");
        instrucWepLbl.setAutoscrolls(true);
        instrucWepLbl.setHorizontalTextPosition(SwingConstants.CENTER);
        instrucWepLbl.setMaximumSize(new Dimension(201, 14));
        instrucWepLbl.setMinimumSize(new Dimension(201, 14));
        instrucWepLbl.setPreferredSize(new Dimension(201, 14));
        // A click on this weapon-tab label runs instrucWepLblMouseClicked, which adds ten weapons
        // to the hero; no button on the tab offers this.
        instrucWepLbl.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                instrucWepLblMouseClicked(evt);
            }
        });

        weaponActionPanel.setBorder(BorderFactory.createTitledBorder("Actions"));

        removeWeapon.setText("Remove selected weapons");
        // Each button forwards its event to a private handler method further down; the anonymous
        // listener does nothing else.
        removeWeapon.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                removeWeaponActionPerformed(evt);
            }
        });

        repairWeapon.setText("Repair equipped weapon");
        repairWeapon.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                repairWeaponActionPerformed(evt);
            }
        });

        sellWeapon.setText("Sell selected weapons");
        sellWeapon.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                sellWeaponActionPerformed(evt);
            }
        });

        switchWeapon.setText("Switch your current weapon");
        switchWeapon.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                switchWeaponActionPerformed(evt);
            }
        });

        clearSelection.setText("Clear Selections");
        clearSelection.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                clearSelectionActionPerformed(evt);
            }
        });

        closeInventory.setText("Close Inventory");
        closeInventory.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                closeInventoryActionPerformed(evt);
            }
        });

        // GroupLayout needs every component placed in both a horizontal and a vertical group, or
        // layout fails with IllegalStateException, so a button added or removed here must be
        // changed in both groups.
        GroupLayout weaponActionPanelLayout = new GroupLayout(weaponActionPanel);
        weaponActionPanel.setLayout(weaponActionPanelLayout);
        // The buttons share one column and can stretch to its width (maximum Short.MAX_VALUE). The
        // inner group is created non-resizable (false), so repairWeapon and removeWeapon take one
        // common width, with removeWeapon asking for 167 pixels.
        weaponActionPanelLayout.setHorizontalGroup(
            weaponActionPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(weaponActionPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(weaponActionPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(sellWeapon, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(clearSelection, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(weaponActionPanelLayout.createSequentialGroup()
                        .addGroup(weaponActionPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(switchWeapon)
                            .addGroup(weaponActionPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                .addComponent(repairWeapon, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(removeWeapon, GroupLayout.DEFAULT_SIZE, 167, Short.MAX_VALUE)))
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addComponent(closeInventory, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Top to bottom: switch, remove, repair, sell, clear, close, each separated by the look
        // and feel's related gap; the last container gap can grow and absorbs any extra height.
        weaponActionPanelLayout.setVerticalGroup(
            weaponActionPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(weaponActionPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(switchWeapon)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(removeWeapon)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(repairWeapon)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(sellWeapon)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(clearSelection)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(closeInventory)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        weaponEquipedPanel.setBorder(BorderFactory.createTitledBorder("Equipped Weapon"));

        // Read-only display filled by showInvWep, so the user cannot type over the hero data it
        // shows.
        currentWeapon.setEditable(false);
        currentWeapon.setColumns(20);
        // Font style 0 is Font.PLAIN, at size 11.
        currentWeapon.setFont(new Font("Tahoma", 0, 11));
        currentWeapon.setRows(5);
        currentWeaponScroll.setViewportView(currentWeapon);

        GroupLayout weaponEquipedPanelLayout = new GroupLayout(weaponEquipedPanel);
        weaponEquipedPanel.setLayout(weaponEquipedPanelLayout);
        // The gap with preferred size 238 makes the panel at least that wide by preference, while
        // the scroll pane inside is padded by container gaps on both sides and prefers 218.
        weaponEquipedPanelLayout.setHorizontalGroup(
            weaponEquipedPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 238, Short.MAX_VALUE)
            .addGroup(weaponEquipedPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(weaponEquipedPanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(currentWeaponScroll, GroupLayout.DEFAULT_SIZE, 218, Short.MAX_VALUE)
                    .addContainerGap()))
        );
        weaponEquipedPanelLayout.setVerticalGroup(
            weaponEquipedPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 127, Short.MAX_VALUE)
            .addGroup(weaponEquipedPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(weaponEquipedPanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(currentWeaponScroll, GroupLayout.DEFAULT_SIZE, 105, Short.MAX_VALUE)
                    .addContainerGap()))
        );

        // Holds the text shown when a weapon row is selected.
        weaponSelectedPanel.setBorder(BorderFactory.createTitledBorder("Information for Weapon Selected"));

        // Written only by weaponSelectionValueChanged and blanked by refreshes and the clear
        // buttons.
        selectedWeapon.setEditable(false);
        selectedWeapon.setColumns(20);
        selectedWeapon.setFont(new Font("Tahoma", 0, 11));
        selectedWeapon.setRows(5);
        selectedWeaponScroll.setViewportView(selectedWeapon);

        GroupLayout weaponSelectedPanelLayout = new GroupLayout(weaponSelectedPanel);
        weaponSelectedPanel.setLayout(weaponSelectedPanelLayout);
        weaponSelectedPanelLayout.setHorizontalGroup(
            weaponSelectedPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 219, Short.MAX_VALUE)
            .addGroup(weaponSelectedPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(weaponSelectedPanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(selectedWeaponScroll, GroupLayout.DEFAULT_SIZE, 199, Short.MAX_VALUE)
                    .addContainerGap()))
        );
        weaponSelectedPanelLayout.setVerticalGroup(
            weaponSelectedPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
            .addGroup(weaponSelectedPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(weaponSelectedPanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(selectedWeaponScroll, GroupLayout.DEFAULT_SIZE, 104, Short.MAX_VALUE)
                    .addContainerGap()))
        );

        weaponSelectionPanel.setBorder(BorderFactory.createTitledBorder("Weapon Selection"));

        // Every selection change reaches weaponSelectionValueChanged, including the ones caused by
        // clearSelection calls and model clears in showInvWep.
        weaponSelection.addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent evt) {
                weaponSelectionValueChanged(evt);
            }
        });
        // The list sits in a scroll pane so an inventory longer than the visible rows can scroll.
        weaponSelectionScroll.setViewportView(weaponSelection);

        GroupLayout weaponSelectionPanelLayout = new GroupLayout(weaponSelectionPanel);
        weaponSelectionPanel.setLayout(weaponSelectionPanelLayout);
        weaponSelectionPanelLayout.setHorizontalGroup(
            weaponSelectionPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 289, Short.MAX_VALUE)
            .addGroup(weaponSelectionPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(weaponSelectionPanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(weaponSelectionScroll, GroupLayout.DEFAULT_SIZE, 269, Short.MAX_VALUE)
                    .addContainerGap()))
        );
        weaponSelectionPanelLayout.setVerticalGroup(
            weaponSelectionPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
            .addGroup(weaponSelectionPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(weaponSelectionPanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(weaponSelectionScroll, GroupLayout.DEFAULT_SIZE, 184, Short.MAX_VALUE)
                    .addContainerGap()))
        );

        heroStatsPanel.setBorder(BorderFactory.createTitledBorder("Hero Stats"));

        // Read-only; filled from h.displayHeroStats() on each refresh.
        heroStats.setEditable(false);
        heroStats.setColumns(20);
        heroStats.setFont(new Font("Tahoma", 0, 11));
        heroStats.setRows(5);
        heroStatScroll.setViewportView(heroStats);

        GroupLayout heroStatsPanelLayout = new GroupLayout(heroStatsPanel);
        heroStatsPanel.setLayout(heroStatsPanelLayout);
        // heroStatScroll is pinned at 190 pixels wide (PREFERRED_SIZE as minimum and maximum),
        // while the other scroll panes in this window can grow.
        heroStatsPanelLayout.setHorizontalGroup(
            heroStatsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 210, Short.MAX_VALUE)
            .addGroup(heroStatsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(heroStatsPanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(heroStatScroll, GroupLayout.PREFERRED_SIZE, 190, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap()))
        );
        heroStatsPanelLayout.setVerticalGroup(
            heroStatsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 206, Short.MAX_VALUE)
            .addGroup(heroStatsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(heroStatsPanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(heroStatScroll, GroupLayout.DEFAULT_SIZE, 184, Short.MAX_VALUE)
                    .addContainerGap()))
        );

        // This panel holds the weapon counter field on the weapon tab.
        jPanel4.setBorder(BorderFactory.createTitledBorder("Weapon Slots Free"));

        // Read-only; written only by showInvWep.
        weaponSlots.setEditable(false);

        GroupLayout jPanel4Layout = new GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 132, Short.MAX_VALUE)
            .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel4Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(weaponSlots, GroupLayout.PREFERRED_SIZE, 112, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap()))
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 52, Short.MAX_VALUE)
            .addGroup(jPanel4Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel4Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(weaponSlots, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap()))
        );

        // The weapon tab has two rows: the top row holds the selection list, hero stats and
        // actions; the bottom row holds the selected-weapon pane, the equipped-weapon pane, then
        // the counter panel above the instruction label.
        GroupLayout weaponTabPanelLayout = new GroupLayout(weaponTabPanel);
        weaponTabPanel.setLayout(weaponTabPanelLayout);
        weaponTabPanelLayout.setHorizontalGroup(
            weaponTabPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
            .addGroup(weaponTabPanelLayout.createSequentialGroup()
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(weaponSelectedPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(weaponEquipedPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGroup(weaponTabPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(weaponTabPanelLayout.createSequentialGroup()
                        .addGap(30, 30, 30)
                        .addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGroup(weaponTabPanelLayout.createSequentialGroup()
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(instrucWepLbl, GroupLayout.PREFERRED_SIZE, 189, GroupLayout.PREFERRED_SIZE)))
                .addGap(16, 16, 16))
            .addGroup(GroupLayout.Alignment.LEADING, weaponTabPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(weaponSelectionPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(heroStatsPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(weaponActionPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // The top-row group is non-resizable (false), so the three panels there are laid out from
        // their own sizes; the bottom row follows after a related gap.
        weaponTabPanelLayout.setVerticalGroup(
            weaponTabPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, weaponTabPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(weaponTabPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                    .addComponent(heroStatsPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(weaponSelectionPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(weaponActionPanel, GroupLayout.Alignment.LEADING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGroup(weaponTabPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(weaponTabPanelLayout.createSequentialGroup()
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(weaponTabPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(weaponSelectedPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(weaponEquipedPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                    .addGroup(weaponTabPanelLayout.createSequentialGroup()
                        .addGap(14, 14, 14)
                        .addComponent(jPanel4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(instrucWepLbl, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );

        // Added first, so Weapons is tab index 0 and is the tab shown when the window opens.
        inventoryTabs.addTab("Weapons", weaponTabPanel);

        instrucItemLbl.setHorizontalAlignment(SwingConstants.CENTER);
        // Same wrapping text approach as the weapon-tab label.
        instrucItemLbl.setText("<html><center>Please select a item in the list and then select an action to perform. </center> </html>");
        instrucItemLbl.setAutoscrolls(true);
        instrucItemLbl.setHorizontalTextPosition(SwingConstants.CENTER);
        instrucItemLbl.setMaximumSize(new Dimension(201, 14));
        instrucItemLbl.setMinimumSize(new Dimension(201, 14));
        instrucItemLbl.setPreferredSize(new Dimension(201, 14));
        // A click on this item-tab label runs instrucItemLblMouseClicked, which adds ten items to
        // the hero.
        instrucItemLbl.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                instrucItemLblMouseClicked(evt);
            }
        });

        itemActionPanel.setBorder(BorderFactory.createTitledBorder("Actions"));
        // Preferred sizes set on the item-tab panels feed the PREFERRED_SIZE placements in the
        // item tab layout further down.
        itemActionPanel.setPreferredSize(new Dimension(199, 213));

        removeItem.setText("Remove selected items");
        // Item buttons forward their events to the handlers below, just as the weapon buttons do.
        removeItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                removeItemActionPerformed(evt);
            }
        });

        useItem.setText("Use selected items");
        useItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                useItemActionPerformed(evt);
            }
        });

        clearSelection1.setText("Clear Selections");
        clearSelection1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                clearSelection1ActionPerformed(evt);
            }
        });

        closeInventory1.setText("Close Inventory");
        closeInventory1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                closeInventory1ActionPerformed(evt);
            }
        });

        sellItem.setText("Sell selected items");
        sellItem.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                sellItemActionPerformed(evt);
            }
        });

        // Every item button must appear in both this horizontal group and the vertical group that
        // follows.
        GroupLayout itemActionPanelLayout = new GroupLayout(itemActionPanel);
        itemActionPanel.setLayout(itemActionPanelLayout);
        itemActionPanelLayout.setHorizontalGroup(
            itemActionPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(itemActionPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(itemActionPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(useItem, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(closeInventory1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(clearSelection1, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(removeItem, GroupLayout.DEFAULT_SIZE, 167, Short.MAX_VALUE)
                    .addComponent(sellItem, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Top to bottom: use, remove, sell, clear, close.
        itemActionPanelLayout.setVerticalGroup(
            itemActionPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(itemActionPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(useItem)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(removeItem)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(sellItem)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(clearSelection1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(closeInventory1)
                .addContainerGap())
        );

        selectedItemPanel.setBorder(BorderFactory.createTitledBorder("Information for Item Selected"));
        selectedItemPanel.setPreferredSize(new Dimension(231, 150));

        // Written only by itemSelectionValueChanged and blanked by refreshes and the clear
        // buttons.
        selectedItem.setEditable(false);
        selectedItem.setColumns(20);
        selectedItem.setFont(new Font("Tahoma", 0, 11));
        selectedItem.setRows(5);
        selectedItemScroll.setViewportView(selectedItem);

        GroupLayout selectedItemPanelLayout = new GroupLayout(selectedItemPanel);
        selectedItemPanel.setLayout(selectedItemPanelLayout);
        selectedItemPanelLayout.setHorizontalGroup(
            selectedItemPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 219, Short.MAX_VALUE)
            .addGroup(selectedItemPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(selectedItemPanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(selectedItemScroll)
                    .addContainerGap()))
        );
        selectedItemPanelLayout.setVerticalGroup(
            selectedItemPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 127, Short.MAX_VALUE)
            .addGroup(selectedItemPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, selectedItemPanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(selectedItemScroll, GroupLayout.DEFAULT_SIZE, 110, Short.MAX_VALUE)
                    .addContainerGap()))
        );

        heroStatPanel1.setBorder(BorderFactory.createTitledBorder("Hero Stats"));
        heroStatPanel1.setPreferredSize(new Dimension(222, 229));

        // Item-tab copy of the stats area; showInvWep writes the same text into it as into
        // heroStats.
        heroStats1.setEditable(false);
        heroStats1.setColumns(20);
        heroStats1.setFont(new Font("Tahoma", 0, 11));
        heroStats1.setRows(5);
        heroStatScroll1.setViewportView(heroStats1);

        GroupLayout heroStatPanel1Layout = new GroupLayout(heroStatPanel1);
        heroStatPanel1.setLayout(heroStatPanel1Layout);
        heroStatPanel1Layout.setHorizontalGroup(
            heroStatPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 210, Short.MAX_VALUE)
            .addGroup(heroStatPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(heroStatPanel1Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(heroStatScroll1, GroupLayout.DEFAULT_SIZE, 184, Short.MAX_VALUE)
                    .addContainerGap()))
        );
        heroStatPanel1Layout.setVerticalGroup(
            heroStatPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
            .addGroup(heroStatPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(heroStatPanel1Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(heroStatScroll1, GroupLayout.DEFAULT_SIZE, 184, Short.MAX_VALUE)
                    .addContainerGap()))
        );

        weaponEquipedPanel1.setBorder(BorderFactory.createTitledBorder("Weapon Equiped"));
        weaponEquipedPanel1.setPreferredSize(new Dimension(250, 150));

        // Item-tab copy of the equipped weapon text.
        currentWeapon1.setEditable(false);
        currentWeapon1.setColumns(20);
        currentWeapon1.setFont(new Font("Tahoma", 0, 11));
        currentWeapon1.setRows(5);
        currentWeaponScroll1.setViewportView(currentWeapon1);

        GroupLayout weaponEquipedPanel1Layout = new GroupLayout(weaponEquipedPanel1);
        weaponEquipedPanel1.setLayout(weaponEquipedPanel1Layout);
        weaponEquipedPanel1Layout.setHorizontalGroup(
            weaponEquipedPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 238, Short.MAX_VALUE)
            .addGroup(weaponEquipedPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(weaponEquipedPanel1Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(currentWeaponScroll1, GroupLayout.DEFAULT_SIZE, 216, Short.MAX_VALUE)
                    .addContainerGap()))
        );
        weaponEquipedPanel1Layout.setVerticalGroup(
            weaponEquipedPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 127, Short.MAX_VALUE)
            .addGroup(weaponEquipedPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, weaponEquipedPanel1Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(currentWeaponScroll1, GroupLayout.DEFAULT_SIZE, 105, Short.MAX_VALUE)
                    .addContainerGap()))
        );

        itemSelectionPanel.setBorder(BorderFactory.createTitledBorder("Item Selection"));
        itemSelectionPanel.setPreferredSize(new Dimension(301, 229));

        // Every item list selection change reaches itemSelectionValueChanged, including those
        // caused inside showInvWep.
        itemSelection.addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent evt) {
                itemSelectionValueChanged(evt);
            }
        });
        itemSelectionScroll.setViewportView(itemSelection);

        GroupLayout itemSelectionPanelLayout = new GroupLayout(itemSelectionPanel);
        itemSelectionPanel.setLayout(itemSelectionPanelLayout);
        itemSelectionPanelLayout.setHorizontalGroup(
            itemSelectionPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 289, Short.MAX_VALUE)
            .addGroup(itemSelectionPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(itemSelectionPanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(itemSelectionScroll, GroupLayout.DEFAULT_SIZE, 269, Short.MAX_VALUE)
                    .addContainerGap()))
        );
        itemSelectionPanelLayout.setVerticalGroup(
            itemSelectionPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 206, Short.MAX_VALUE)
            .addGroup(itemSelectionPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(itemSelectionPanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(itemSelectionScroll, GroupLayout.DEFAULT_SIZE, 184, Short.MAX_VALUE)
                    .addContainerGap()))
        );

        itemSlotPanel.setBorder(BorderFactory.createTitledBorder("Item Slots Free"));
        itemSlotPanel.setPreferredSize(new Dimension(144, 75));

        // Read-only; written only by showInvWep.
        itemSlot.setEditable(false);

        GroupLayout itemSlotPanelLayout = new GroupLayout(itemSlotPanel);
        itemSlotPanel.setLayout(itemSlotPanelLayout);
        itemSlotPanelLayout.setHorizontalGroup(
            itemSlotPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(itemSlotPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(itemSlot, GroupLayout.DEFAULT_SIZE, 112, Short.MAX_VALUE)
                .addContainerGap())
        );
        itemSlotPanelLayout.setVerticalGroup(
            itemSlotPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(itemSlotPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(itemSlot, GroupLayout.DEFAULT_SIZE, 30, Short.MAX_VALUE)
                .addContainerGap())
        );

        // Same two-row plan as the weapon tab: item list, hero stats and actions on top; selected
        // item, equipped weapon, and the counter above the instruction label below.
        GroupLayout itemTabPanelLayout = new GroupLayout(itemTabPanel);
        itemTabPanel.setLayout(itemTabPanelLayout);
        itemTabPanelLayout.setHorizontalGroup(
            itemTabPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(itemTabPanelLayout.createSequentialGroup()
                .addGroup(itemTabPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(itemTabPanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(itemSelectionPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, 0)
                        .addComponent(heroStatPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(itemActionPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGroup(itemTabPanelLayout.createSequentialGroup()
                        .addGap(34, 34, 34)
                        .addComponent(selectedItemPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(weaponEquipedPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGroup(itemTabPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(itemTabPanelLayout.createSequentialGroup()
                                .addGap(30, 30, 30)
                                .addComponent(itemSlotPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addGap(0, 0, Short.MAX_VALUE))
                            .addGroup(GroupLayout.Alignment.TRAILING, itemTabPanelLayout.createSequentialGroup()
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(instrucItemLbl, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))))
                .addContainerGap())
        );
        // The counter panel and label sit in their own sequence starting 254 pixels from the top,
        // beside the two-row structure rather than inside it.
        itemTabPanelLayout.setVerticalGroup(
            itemTabPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(itemTabPanelLayout.createSequentialGroup()
                .addGroup(itemTabPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(itemTabPanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(itemTabPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(itemActionPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addGroup(itemTabPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                .addComponent(heroStatPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(itemSelectionPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(itemTabPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(selectedItemPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(weaponEquipedPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                    .addGroup(itemTabPanelLayout.createSequentialGroup()
                        .addGap(254, 254, 254)
                        .addComponent(itemSlotPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(instrucItemLbl, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Second tab, index 1.
        inventoryTabs.addTab("Items", itemTabPanel);

        // The content pane holds only the tabbed pane, stretched across the width and held at 471
        // pixels high.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(inventoryTabs)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(inventoryTabs, GroupLayout.PREFERRED_SIZE, 471, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, Short.MAX_VALUE))
        );

        // pack() sizes the frame from the preferred sizes of all the layouts above, so it must
        // come after every setLayout and group; with setResizable(false) this is the final window
        // size.
        pack();
    }// </editor-fold>//GEN-END:initComponents
    
    /**
    * Used to sort indices of selected items in descending order
    *
    * @param aryNums int array
    * @return if successful the array of integers in descending order are returned
    */
    public Integer[] sortDesc(int[] aryNums){
        
        // A boxed Integer array is needed because Arrays.sort accepts a Comparator such as
        // Collections.reverseOrder() only for object arrays; an int[] can be sorted ascending
        // only.
        Integer[] integerArray = new Integer[aryNums.length];
        
        for(int i = 0; i < aryNums.length; i++){
            // Each index is boxed in the same position; for example [0, 4, 2] becomes Integer
            // values [0, 4, 2]. An empty selection gives an empty array, so the callers' loops do
            // nothing.
            integerArray[i] = Integer.valueOf(aryNums[i]);
        }
        
        // After sorting, [0, 4, 2] becomes [4, 2, 0]. If removing an entry shifts later ones down,
        // as List removal does, high-to-low order keeps the remaining indices valid: with [1, 3],
        // handling 3 first then 1 reaches both intended entries.
        Arrays.sort(integerArray, Collections.reverseOrder());
        return integerArray;
    }
   
    private void itemSelectionValueChanged(ListSelectionEvent evt) {//GEN-FIRST:event_itemSelectionValueChanged
        // Also true while showInvWep and the clear buttons reset the list, so the handler returns
        // before any lookup with index -1.
        if(itemSelection.isSelectionEmpty()){
            return;
        }
        try{
            // getSelectedIndex returns the smallest selected row, so with several rows selected
            // only the first item's details appear. The row number works as an inventory index
            // because showInvWep added rows in inventory order.
            Item i = h.getItemInventory().get(itemSelection.getSelectedIndex());
            // The detail text comes from the item's displayStoreItems string.
            selectedItem.setText(i.displayStoreItems());   
        }
        catch(IndexOutOfBoundsException ioobe)
        {
            // Reached when the row has no matching inventory entry, meaning the list and the
            // hero's inventory are out of step.
            JOptionPane.showMessageDialog(null, "Please select an item.");
        }
    }//GEN-LAST:event_itemSelectionValueChanged

    private void sellItemActionPerformed(ActionEvent evt) {
        try{    
            // The selected rows are read once, before any sale; the list is refreshed only after
            // the loop ends.
            int[] x = itemSelection.getSelectedIndices();
            Integer[] n = sortDesc(x); 
     
            // Each selected item gets its own confirmation, highest index first.
            for(int remitem : n){
             
                // Looking up by the original index still finds the right item, because every
                // higher index was handled before it.
                Item i = h.getItemInventory().get(remitem);
                String message = "Are you sure you want to sell your " 
                        + i.getItemName() + " for " 
                        + df.formatCurrency(i.getItemValue()) + ".";
                

                Object[] options = {"Yes", 
                    "No"};
                // showOptionDialog returns the index of the button clicked: 0 for "Yes", 1 for
                // "No", and CLOSED_OPTION (-1) if the dialog is closed. Passing options[1] makes
                // "No" the default button.
                int n2 = JOptionPane.showOptionDialog(null, message, "Sell item?", 
                JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE, 
                null, options, options[1]); 
            
                // OK_OPTION equals 0, the index of "Yes", so only a Yes click sells; No or closing
                // the dialog skips this item and moves on to the next.
                if(n2 == JOptionPane.OK_OPTION )
                {
                   // Money grows by the item's full value as a double, for example 120.0 plus 35.5
                   // gives 155.5. The value is read from i before destroyItem runs.
                   double newmoney = h.getHeroMoney() + i.getItemValue();
                   h.setHeroMoney(newmoney);
                   h.destroyItem(remitem);
                
                }
            }
            }
        catch(IndexOutOfBoundsException ioobe)
        {
            // Reached when an index has no inventory entry; items sold earlier in the loop stay
            // sold.
            JOptionPane.showMessageDialog(null, "Please select an item.");
        }
        // Runs whether or not an exception occurred, so the lists show every sale made before a
        // failure.
        showInvWep();
    }

    /**
     * Disposes this window only; the hero keeps all changes.
     */
    private void closeInventory1ActionPerformed(ActionEvent evt) {
        // close inventory
        this.dispose();
    }

    /**
     * Clears both lists and both detail panes, exactly like clearSelectionActionPerformed on the
     * weapon tab.
     */
    private void clearSelection1ActionPerformed(ActionEvent evt) {
        weaponSelection.clearSelection();
        itemSelection.clearSelection();
        selectedWeapon.setText("");
        selectedItem.setText("");
    }

    private void useItemActionPerformed(ActionEvent evt) {
        
        try{
            // Selected rows are read once; they do not change as items are used.
            int[] x = itemSelection.getSelectedIndices();
            Integer[] n = sortDesc(x); 
            // Items are used highest index first so destroying one does not move the indices still
            // waiting to be used.
            for(int itemnum : n){
                Item eItem = h.getItemInventory().get(itemnum);
                // The effect, type and category are all strings; the switch below chooses
                // behaviour by type, then by category.
                String effectPassed = eItem.getEffectPassed();
                String eCat = eItem.getItemType();
                // Type and category are printed to standard output for each item used.
                System.out.println(eCat + " : eCat");
                String itemCat = eItem.getItemCat();
                System.out.println(itemCat + " : itemCat");
            
                String message1;
                int healthBonus;
                int attackBonus;
            
                // A switch on a null String throws NullPointerException, which is caught below as
                // "This has no effect yet." A type matching neither case does nothing and keeps
                // the item.
                switch(eCat){
                    // Status cure: the effect string must equal "TRUE" exactly, case included.
                    case("ANTISTATUS"):
                    if(effectPassed.equals("TRUE")){
                        // The cure works only when the item's category equals the hero's current
                        // status; the status then becomes "Normal" and the item is used up.
                        if(itemCat.equals(h.getHeroStatus())){
                            h.setHeroStatus("Normal" );
                            h.destroyItem(itemnum);
                        }
                        else
                        {
                            // The status does not match, yet the item is still used up.
                            JOptionPane.showMessageDialog(null, "You are not effected by this effect.");
                            h.destroyItem(itemnum);
                        }
                    
                    }
                    else
                    {
                         // Any effect other than "TRUE" uses up the item with a failure message.
                         JOptionPane.showMessageDialog(null, "Item failed");
                         h.destroyItem(itemnum);
                    }
                    
                    break;

                    // Stat boost: the category picks the stat and the effect string holds the
                    // amount as a number.
                    case("POINTENHANCERS"):
                    
                        // A category matching none of the four cases does nothing and keeps the
                        // item.
                        switch(itemCat){
                            case("Health"):
                            
                            // Parsed as a double then cast, which truncates toward zero: "12.9"
                            // gives 12 and "-3.7" gives -3. Text that is not a number throws
                            // NumberFormatException, caught below, before destroyItem, so the item
                            // is kept.
                            healthBonus = (int) (Double.parseDouble(effectPassed));
                            // change to int
                            h.setHeroHealthBonus(healthBonus);
                            // Health is read back from the hero after the bonus is applied, so the
                            // message shows the value as the hero computes it.
                            message1 = "Your health is now at " + h.getHeroHealth();
                            JOptionPane.showMessageDialog(null, message1);
                            h.destroyItem(itemnum);
                            
                            break;
                            
                            case("Attack"):
                            
                            // Same parse and truncation as the health case, passed to
                            // setHeroAttackBonus.
                            attackBonus = (int) (Double.parseDouble(effectPassed));
                            h.setHeroAttackBonus(attackBonus);
                            message1 = "Your attack is now at " + h.getHeroAttack();
                            JOptionPane.showMessageDialog(null, message1);
                            h.destroyItem(itemnum);
                            
                            break;
                            
                            case("Weapon Health"):
                            // Same parse and truncation; the amount goes to upgradeWeaponHealth on
                            // the hero.
                            h.upgradeWeaponHealth((int) (Double.parseDouble(effectPassed)));
                            h.destroyItem(itemnum);
                            break;
                            
                            case("Weapon Attack"):
                            // Same parse and truncation; the amount goes to upgradeWeaponAttack on
                            // the hero.
                            h.upgradeWeaponAttack((int) (Double.parseDouble(effectPassed)));
                            h.destroyItem(itemnum);
                            break;
                            
                        }
                    break;
                    
                }
            
                // Refreshes after each item inside the loop. The indices were already saved in n,
                // so clearing the list selection here does not change what is processed next.
                showInvWep();
            }
        }
        catch(NullPointerException npe){
            // Reached when a value the code dereferences is null, including a null type string in
            // the switch.
            JOptionPane.showMessageDialog(null, "This has no effect yet.");
        }
        catch(NumberFormatException nfe){
            // Shows the exception text and passes its stack trace to ErrorLog; items used earlier
            // in the loop were already refreshed on screen.
            JOptionPane.showMessageDialog(null, nfe.toString());
            el.doErrorLog(nfe.getStackTrace());
        }
        catch(IndexOutOfBoundsException ioobe)
        {
            // Reached when an index has no inventory entry.
            JOptionPane.showMessageDialog(null, "Please select an item.");
        }
    }

    /**
     * Deletes every selected item with no confirmation and no money paid.
     */
    private void removeItemActionPerformed(ActionEvent evt) {
        try{
            int[] x = itemSelection.getSelectedIndices();
            Integer[] n = sortDesc(x); 
            // High-to-low order so each destroyItem call receives the index the user selected.
            for(int i : n){
                h.destroyItem(i);
                
            }
            // Refreshes once after all removals; the exception paths below do not refresh.
            showInvWep();
        }
        catch(NullPointerException | IndexOutOfBoundsException npe){
            // Both null values and indices with no entry produce the same message.
            JOptionPane.showMessageDialog(null, "Please select an item.");
        }
        catch(NumberFormatException nfe){
            JOptionPane.showMessageDialog(null, nfe.toString());
            el.doErrorLog(nfe.getStackTrace());
        }
  }

    /**
     * Weapon-list counterpart of itemSelectionValueChanged; it also returns early on the empty
     * selection made during refreshes.
     */
    private void weaponSelectionValueChanged(ListSelectionEvent evt) {
        if(weaponSelection.isSelectionEmpty()){
            return;
        }
        try{
        // Uses the smallest selected row only, and shows the weapon's toString as its detail text.
        Weapon w = h.getWeaponInventory().get(weaponSelection.getSelectedIndex());
        selectedWeapon.setText(w.toString());   
        }
        catch(IndexOutOfBoundsException ioobe)
        {
            // Reached when the row has no matching weapon in the inventory.
            JOptionPane.showMessageDialog(null, "Please select an item.");
        }
    }

    /**
     * Disposes this window only; the hero keeps all changes.
     */
    private void closeInventoryActionPerformed(ActionEvent evt) {
        // close inventory
        this.dispose();
    }

    /**
     * Identical to clearSelection1ActionPerformed, so both tabs reset the same state.
     */
    private void clearSelectionActionPerformed(ActionEvent evt) {
        weaponSelection.clearSelection();
        itemSelection.clearSelection();
        selectedWeapon.setText("");
        selectedItem.setText("");
    }

    /**
     * There is no confirmation and no selection check: getSelectedIndex returns -1 when nothing is
     * selected, and that value goes straight to h.switchWeapon. Whatever string the hero returns
     * is shown as the result.
     */
    private void switchWeaponActionPerformed(ActionEvent evt) {
        String message; 
        message = h.switchWeapon(weaponSelection.getSelectedIndex());
        JOptionPane.showMessageDialog(null,message);
        // Refresh so the equipped weapon text on both tabs shows the switch.
        showInvWep();
    }

    private void sellWeaponActionPerformed(ActionEvent evt) {
        try{
       
        // The selected rows are read once, before any sale.
        int[] x = weaponSelection.getSelectedIndices();
        Integer[] n = sortDesc(x); 
        
        // One confirmation per selected weapon, highest index first, so each lookup still matches
        // the user's selection.
        for(int weaponIndex : n){
            Weapon w = h.getWeaponInventory().get(weaponIndex);
            String message = "Are you sure you want to sell your " 
                    + w.getWeaponName() + " for " 
                    + df.formatCurrency(w.getWeaponValue()) + ".";
            Object[] options = {"Yes", 
                    "No"};
            // Same option indexes as the item sale: 0 is Yes, 1 is No and the default, -1 means
            // closed.
            int n2 = JOptionPane.showOptionDialog(null, message, "Sell weapon?", 
                    JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE, 
                 null, options, options[1]);
            
            // Only Yes (index 0, equal to OK_OPTION) sells this weapon; any other answer moves on
            // to the next one.
            if(n2 == JOptionPane.OK_OPTION )
            {
                
               // Money is added before destroyWeapon, because the value is read from the entry
               // about to be removed.
               double newmoney = h.getHeroMoney() + w.getWeaponValue();
               h.setHeroMoney(newmoney);
                h.destroyWeapon(weaponIndex);
            }
        }
        }
        catch(IndexOutOfBoundsException ioobe)
        {
            // Reached when an index has no weapon; weapons sold earlier in the loop stay sold.
            JOptionPane.showMessageDialog(null, "Please select an item.");
        }
        catch(java.lang.NullPointerException npe)
        {
            JOptionPane.showMessageDialog(null, "Please select an item.");
        }
        catch(NumberFormatException nfe)
        {
            // Also logs the stack trace through ErrorLog.
            JOptionPane.showMessageDialog(null, "Please select an item.");
            el.doErrorLog(nfe.getStackTrace());
        }
        
        // Runs on every path, so the lists show each sale made before any failure.
        showInvWep();
    }

    /**
     * Asks once, then leaves the repair and its outcome to h.repairWeapon; the warning text is the
     * only place this window mentions that a repair can fail.
     */
    private void repairWeaponActionPerformed(ActionEvent evt) {
        String message = "Repairing your current weapon has a random chance of "
                    + "failing causing your weapon to lose health. "
                    + "Do you want to continue?";
                Object[] options = {"Yes", 
                    "No"};
                int n = JOptionPane.showOptionDialog(null, message, "Repair weapon?", 
                JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE, 
                null, options, options[1]); 
                
                // Only Yes (index 0, equal to OK_OPTION) calls repairWeapon; No or closing the
                // dialog does nothing.
                if(n == JOptionPane.OK_OPTION )
                {
                   h.repairWeapon();
                }
                // Refresh on either answer so the equipped weapon text shows any change.
                showInvWep();
    }

    /**
     * Deletes every selected weapon with no confirmation and no money paid.
     */
    private void removeWeaponActionPerformed(ActionEvent evt) {
        try{
            int[] x = weaponSelection.getSelectedIndices();
            Integer[] n = sortDesc(x); 
            for(int weaponIndex : n){
                // High-to-low order keeps each destroyWeapon index pointing at the weapon the user
                // selected.
                h.destroyWeapon(weaponIndex);
            }
            // Refreshes once after all removals; the exception paths below do not refresh.
            showInvWep();
        }
        catch(NumberFormatException nfe){
            JOptionPane.showMessageDialog(null, "Please select an item.");
            el.doErrorLog(nfe.getStackTrace());
        }
        catch(ArrayIndexOutOfBoundsException aioobe)
        {
            JOptionPane.showMessageDialog(null, "Please select an item.");
        }
    }//GEN-LAST:event_removeWeaponActionPerformed

    /**
     * Adds ten weapons built with the argument "Random", one addWeapon call for each.
     */
    private void instrucWepLblMouseClicked(MouseEvent evt) {
        //debug
        for(int i = 0; i < 10; i++)
        {
            String m = h.addWeapon(new Weapon("Random"));
            // Only the exact string "Inventory Full" is printed; other returned strings are
            // ignored, and the loop still runs all ten times.
            if(m.equals("Inventory Full"))
                    System.out.println(m);
        }
        
        // Refresh so the new weapons and counter appear.
        showInvWep();
    }//GEN-LAST:event_instrucWepLblMouseClicked

    private void instrucItemLblMouseClicked(MouseEvent evt) {
        // debug purposes
        for(int i = 0; i < 10; i++)
        {
            // Adds ten items built with "Random"; the return value is handled just as in the
            // weapon version.
            String m = h.addItem(new Item("Random"));
            if(m.equals("Inventory Full"))
                    System.out.println(m);
        }
        
     // Refresh so the new items and counter appear.
     showInvWep();
    }//GEN-LAST:event_instrucItemLblMouseClicked

    /**
     * Passes text to FileManagement.saveTxt under a name built from the current local time.
     */
    private void doErrorLog(String err){
        FileManagement fm = new FileManagement();
        // The pattern yyyyMMdd_HHmmss gives eight date digits, an underscore and six time digits,
        // so names sort by time; two calls within the same second build the same name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(Calendar.getInstance().getTime());
        // The suffix "ERRORLOG" is appended with no separator.
        timeStamp = timeStamp + "ERRORLOG";
        fm.saveTxt(err,timeStamp);
    }
    
    // Variables declaration - do not modify
    private final DefaultListModel<String> weaponModel = new DefaultListModel<>();
    /**
     * Both models are final and created when the fields are initialized, before the constructor
     * body runs, so the constructor can bind them; showInvWep clears and refills them in place.
     */
    private final DefaultListModel<String> itemModel = new DefaultListModel<>();
    /**
     * Assigned once in the constructor, before initComponents.
     */
    private final JList<String> weaponSelection, itemSelection;
    private JButton clearSelection, clearSelection1, closeInventory, 
            closeInventory1, removeItem, removeWeapon, repairWeapon, 
            sellItem, sellWeapon, switchWeapon, useItem;
    /**
     * Read-only display areas; the names ending in 1 are the item-tab copies.
     */
    private JTextArea currentWeapon, currentWeapon1, heroStats, 
            heroStats1, selectedItem, selectedWeapon;
    private JScrollPane currentWeaponScroll, currentWeaponScroll1, 
            heroStatScroll, heroStatScroll1, itemSelectionScroll, 
            selectedItemScroll, selectedWeaponScroll, weaponSelectionScroll;
    private JPanel heroStatPanel1, heroStatsPanel, itemActionPanel, 
            itemSelectionPanel, itemSlotPanel, itemTabPanel, jPanel4, 
            selectedItemPanel, weaponActionPanel, weaponEquipedPanel, 
            weaponEquipedPanel1, weaponSelectedPanel, weaponSelectionPanel, weaponTabPanel;
    private JLabel instrucItemLbl, instrucWepLbl;
    private JTabbedPane inventoryTabs;
    /**
     * Read-only counter fields filled by showInvWep.
     */
    private JTextField itemSlot, weaponSlots;
    // End of variables declaration//GEN-END:variables
}
