/*
 * Shows a shop window where the hero buys and sells weapons and items, with one tab for weapons
 * and one for items. The constructor builds the widgets, stocks the hero's store lists from the
 * location whose name is passed in, and calls showInvWep, which rebuilds every list and counter
 * from the hero object. Selection listeners fill the information areas and, for store lists, add
 * up the selected prices. The buy and sell buttons act on the hero through the selected row
 * indices, taken from highest to lowest, and then call showInvWep again. Each list row index
 * equals the position of the same object in the hero's list, so any change to those lists must be
 * followed by showInvWep before a selection is read again.
 */
package Menus;

import Hero.Hero_2;

import Items.Item;

import Places.LocationConverter;

import Tools.DisplayFormat;

import Weapons.Weapon;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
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
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import static javax.swing.GroupLayout.DEFAULT_SIZE;

/**
 * The frame keeps no inventory of its own: weapons, items, store stock and money all live in h,
 * and the widgets only mirror them. Each tab has two lists side by side. One holds what the hero
 * carries and the other holds what the store offers, and each list has its own information area
 * below it.
 */
public class Store extends JFrame {

    //Hero whose inventory and store stock are shown
    Hero_2 h;
    // Build Models

    private final DefaultListModel<String> weaponModel = new DefaultListModel<>();
    /**
     * The four list models hold display names only, never the objects. Row i of a model is filled
     * from element i of the matching hero list, and the handlers rely on this to turn a selected
     * row back into a Weapon or Item. The same holds for weaponModel just above.
     */
    private final DefaultListModel<String> itemModel = new DefaultListModel<>();
    /**
     * The final lists are created in the constructor before initComponents runs, because
     * initComponents attaches listeners to them and places them in scroll panes; if they were
     * still null at that point it would throw.
     */
    private final JList<String> weaponSelection;
    /**
     * A JList uses multiple-interval selection by default, so the sell handlers can receive
     * several indices at once, and the sums in the sale listeners can cover several rows.
     */
    private final JList<String> itemSelection;
    // Build Models for ITEMS FOR SALE
    private final DefaultListModel<String> weaponModelSale = new DefaultListModel<>();
    /**
     * The sale models mirror h.getStoreWeapons() and h.getStoreItem() in the same order, so a
     * selected sale row index can be passed straight to h.buyWeapon or h.buyItem.
     */
    private final DefaultListModel<String> itemModelSale = new DefaultListModel<>();
    /**
     * Weapons-for-sale list on the Weapons tab; its listener recomputes the weapon total on each
     * selection change.
     */
    private final JList<String> weaponSelectionSale;
    /**
     * Items-for-sale list on the Items tab; its listener recomputes the item total on each
     * selection change.
     */
    private final JList<String> itemSelectionSale;

    //Establish on Arraylist to hold selected weapons and items
    ArrayList<Weapon> wepSel = new ArrayList<>();
    /**
     * itmSel and wepSel are emptied and refilled on every selection change in their sale lists.
     * They hold the selected store objects in descending index order, and they keep their previous
     * contents when the selection becomes empty, because the exception path skips the refill.
     */
    ArrayList<Item> itmSel = new ArrayList<>();

    //Set Totals
    private double total;
    /**
     * totalItem and total are reset to 0 before each recompute and then summed again, so the value
     * never carries over from one selection to the next. When the selection is empty, the fields
     * keep the last sum while the on-screen text is blanked.
     */
    private double totalItem;
    /**
     * Formats every money amount shown in the window: both current-money fields and both selection
     * totals.
     */
    DisplayFormat df = new DisplayFormat();

    /**
     * All the widget fields from here down stay null until initComponents assigns them, so no code
     * may touch them before that call in the constructor.
     */
    private javax.swing.JButton BuyAnItem;
    private javax.swing.JButton buyAWeapon;
    private javax.swing.JButton clearSelection;
    private javax.swing.JButton clearSelection1;
    private javax.swing.JButton closeInventory1;
    /**
     * Each tab has its own money, total and slot fields (moneyField and moneyField1, for example),
     * so any update must write both tabs to keep them in step, as showInvWep does.
     */
    private javax.swing.JPanel currentMoneyPanel;
    private javax.swing.JPanel currentMoneyPanel1;
    private javax.swing.JButton exitShop;
    /**
     * This panel holds the items-for-sale list, itemSelectionSale, on the Items tab.
     */
    private javax.swing.JPanel heroStatPanel1;
    private javax.swing.JLabel instrucItemLbl;
    private javax.swing.JLabel instrucWepLbl;
    private javax.swing.JTabbedPane inventoryTabs;
    private javax.swing.JPanel itemActionPanel;
    private javax.swing.JPanel itemSelectionPanel;
    private javax.swing.JScrollPane itemSelectionScroll;
    private javax.swing.JScrollPane itemSelectionScroll1;
    private javax.swing.JTextField itemSlot;
    private javax.swing.JPanel itemSlotPanel;
    private javax.swing.JPanel itemTabPanel;
    private javax.swing.JTextField moneyField;
    private javax.swing.JTextField moneyField1;
    private javax.swing.JPanel selectWeaponSalePanel;
    private javax.swing.JTextArea selectedItem;
    private javax.swing.JPanel selectedItemPanel;
    private javax.swing.JTextArea selectedItemSale;
    private javax.swing.JScrollPane selectedItemScroll;
    private javax.swing.JScrollPane selectedItemScroll1;
    private javax.swing.JTextArea selectedWeapon;
    private javax.swing.JTextArea selectedWeaponSale;
    private javax.swing.JScrollPane selectedWeaponScroll;
    private javax.swing.JScrollPane selectedWeaponScroll1;
    private javax.swing.JButton sellItem;
    private javax.swing.JButton sellWeapon;
    /**
     * Shows the formatted sum for the item sale selection. It is blanked when that selection
     * becomes empty and by both clear buttons.
     */
    private javax.swing.JTextField totalItemSale;
    private javax.swing.JPanel totalItemSalePanel;
    /**
     * Shows the formatted sum for the weapon sale selection. It is blanked when that selection
     * becomes empty and by both clear buttons.
     */
    private javax.swing.JTextField totalWepSale;
    private javax.swing.JPanel totalWepSalePanel;
    private javax.swing.JPanel weaponActionPanel;
    /**
     * This panel holds selectedItemSale, the detail text for the store item currently selected on
     * the Items tab.
     */
    private javax.swing.JPanel weaponEquipedPanel1;
    private javax.swing.JPanel weaponSalePanel;
    private javax.swing.JPanel weaponSelectedPanel;
    private javax.swing.JPanel weaponSelectionPanel;
    private javax.swing.JScrollPane weaponSelectionScroll;
    private javax.swing.JScrollPane weaponSelectionScrollSale;
    /**
     * Shows h.getWeaponInventoryCounter() as text; itemSlot does the same for the item counter.
     * showInvWep rewrites both after every buy or sell.
     */
    private javax.swing.JTextField weaponSlots;
    private javax.swing.JPanel weaponSlotsFreePanel;
    private javax.swing.JPanel weaponTabPanel;

    //Shop Constructor
    public Store(Hero_2 hero, String pn) {

        // Calls JFrame's no-argument constructor. The title, size and close behaviour are set
        // later in initComponents.
        super();

        // The hero is stored before anything else, because showInvWep and all the handlers read
        // from h.
        h = hero;
        weaponSelection = new JList<>();
        itemSelection = new JList<>();
        weaponSelectionSale = new JList<>();
        itemSelectionSale = new JList<>();
        // The models are attached before initComponents, and showInvWep later clears and refills
        // these same model objects instead of replacing them.
        weaponSelection.setModel(weaponModel);
        itemSelection.setModel(itemModel);
        weaponSelectionSale.setModel(weaponModelSale);
        itemSelectionSale.setModel(itemModelSale);
        // This call must follow the list construction above and come before showInvWep, which
        // writes to the text fields created here.
        initComponents();

        //Setup Store Inventory
        ArrayList<LocationConverter> placelist = h.getLocationList();
        // Location names are compared with equals, so the match is exact and case-sensitive. Each
        // matching location stocks both stores with its own count, so a name listed twice stocks
        // twice, and a name with no match leaves the store lists as they were.
        for (LocationConverter lc : placelist) {
            if (lc.getName().equals(pn)) {
                // The same count goes to the weapon store and the item store. With a count of 3,
                // for example, both stockWeaponStore and stockItemStore receive 3.
                int storeItems = lc.getNumberOfStoreItems();
                h.stockWeaponStore(storeItems);
                h.stockItemStore(storeItems);
            }
        }

        //Show store inventory
        showInvWep();

        //Money Counter
        moneyField.setText(df.formatCurrency(h.getHeroMoney()));
        // Both money fields are written again from the same getHeroMoney value, in the same
        // currency format that showInvWep uses.
        moneyField1.setText(df.formatCurrency(h.getHeroMoney()));

    }

    /**
     * Returns true only when Integer.parseInt accepts the whole string. For example, "42" and "-7"
     * give true, while "4.2", " 42" with a space, "" and "2147483648", which is beyond the int
     * range, give false.
     */
    public static boolean isInt(String s) {
        try {
            // The parsed value is discarded; the call is made only to learn whether parsing
            // throws.
            Integer.parseInt(s);
        } catch (NumberFormatException nfe) {
            // Integer.parseInt throws NumberFormatException for null as well, so a null argument
            // also ends here and returns false.
            return false;
        }
        return true;
    }

    /**
     * Rebuilds the whole window from h: money, slot counters, and all four lists in the order of
     * the hero's lists. It then blanks the four information areas. The buy and sell handlers call
     * it after every change so that row indices match the hero's lists again.
     */
    public final void showInvWep() {
        moneyField.setText(df.formatCurrency(h.getHeroMoney()));
        moneyField1.setText(df.formatCurrency(h.getHeroMoney()));
        // The counters are turned into text by concatenating them with an empty string.
        weaponSlots.setText(h.getWeaponInventoryCounter() + "");
        itemSlot.setText(h.getItemInventoryCounter() + "");
        // The selections are cleared before the models are emptied, so the listeners that fire see
        // an empty selection. The weapon listener then gets index -1 and fails quietly, and the
        // item listener returns early; neither reads a stale row against the changed hero lists.
        weaponSelection.clearSelection();
        itemSelection.clearSelection();
        weaponModel.clear();
        itemModel.clear();
        // This sets the same model object that the list already uses; the contents change through
        // itemModel itself.
        itemSelection.setModel(itemModel);
        //add weapons to inventory list
        weaponSelection.setModel(weaponModel);
        // The rows are added in index order, so row i is the name of getWeaponInventory().get(i).
        // The sell handlers depend on that match.
        for (int i = 0; i < h.getWeaponInventory().size(); i++) {
            Weapon w = h.getWeaponInventory().get(i);
            weaponModel.addElement(w.getWeaponName());
        }
        //add items to inventory list
        for (int z = 0; z < h.getItemInventory().size(); z++) {
            Item i = h.getItemInventory().get(z);
            itemModel.addElement(i.getItemName());
        }

        //ITEMS FOR SALE
        weaponSelectionSale.clearSelection();
        itemSelectionSale.clearSelection();
        weaponModelSale.clear();
        itemModelSale.clear();
        //add weapons to sale list
        for (int i = 0; i < h.getStoreWeapons().size(); i++) {
            Weapon w = h.getStoreWeapons().get(i);
            weaponModelSale.addElement(w.getWeaponName());
        }
        weaponSelectionSale.setModel(weaponModelSale);

        //add items to sale list
        for (int z = 0; z < h.getStoreItem().size(); z++) {
            Item i = h.getStoreItem().get(z);
            itemModelSale.addElement(i.getItemName());
        }
        // The selections are cleared again after the models are refilled, so the window always
        // returns from a refresh with nothing selected.
        weaponSelectionSale.clearSelection();
        itemSelectionSale.clearSelection();
        // The detail areas are blanked last, because the listeners that fired above either left
        // old text in place or never touched these areas.
        selectedWeaponSale.setText("");
        selectedItemSale.setText("");
        selectedWeapon.setText("");
        selectedItem.setText("");

    }

    /**
     * Creates every widget, wires each button and list to its handler, and lays out both tabs with
     * GroupLayout. Each addComponent call with three sizes gives the minimum, preferred and
     * maximum size in pixels; PREFERRED_SIZE in the first or last slot fixes that bound at the
     * preferred size.
     */
    private void initComponents() {

        inventoryTabs = new JTabbedPane();
        weaponTabPanel = new JPanel();
        instrucWepLbl = new JLabel();
        weaponActionPanel = new JPanel();
        sellWeapon = new JButton();
        clearSelection = new JButton();
        exitShop = new JButton();
        buyAWeapon = new JButton();
        selectWeaponSalePanel = new JPanel();
        selectedWeaponScroll1 = new JScrollPane();
        selectedWeaponSale = new JTextArea();
        weaponSelectedPanel = new JPanel();
        selectedWeaponScroll = new JScrollPane();
        selectedWeapon = new JTextArea();
        weaponSelectionPanel = new JPanel();
        weaponSelectionScroll = new JScrollPane();
        weaponSalePanel = new JPanel();
        weaponSelectionScrollSale = new JScrollPane();
        weaponSlotsFreePanel = new JPanel();
        weaponSlots = new JTextField();
        currentMoneyPanel = new JPanel();
        moneyField = new JTextField();
        totalWepSalePanel = new JPanel();
        totalWepSale = new JTextField();
        itemTabPanel = new JPanel();
        instrucItemLbl = new JLabel();
        itemActionPanel = new JPanel();
        clearSelection1 = new JButton();
        closeInventory1 = new JButton();
        sellItem = new JButton();
        BuyAnItem = new JButton();
        selectedItemPanel = new JPanel();
        selectedItemScroll = new JScrollPane();
        selectedItem = new JTextArea();
        heroStatPanel1 = new JPanel();
        itemSelectionScroll1 = new JScrollPane();
        weaponEquipedPanel1 = new JPanel();
        selectedItemScroll1 = new JScrollPane();
        selectedItemSale = new JTextArea();
        itemSelectionPanel = new JPanel();
        itemSelectionScroll = new JScrollPane();
        itemSlotPanel = new JPanel();
        itemSlot = new JTextField();
        currentMoneyPanel1 = new JPanel();
        moneyField1 = new JTextField();
        totalItemSalePanel = new JPanel();
        totalItemSale = new JTextField();

        // Closing from the title bar disposes the window just as the exit buttons do. Nothing
        // needs saving at that point, because every buy and sell has already been applied to h.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Inventory - Legend of the Secret");
        // The window cannot be resized, so its size is what pack() computes from the preferred
        // sizes in this method.
        setResizable(false);

        // The titled border is set on the tab pane itself, so it frames both tabs.
        inventoryTabs.setBorder(BorderFactory.createTitledBorder("Store"));

        instrucWepLbl.setHorizontalAlignment(SwingConstants.CENTER);
        // The html center tags let the label wrap and center its text on several lines. A plain
        // string would stay on one line.
        instrucWepLbl.setText("<html><center>Please select a weapon in the list and then select an action to perform. </center> </html>");
        instrucWepLbl.setAutoscrolls(true);
        instrucWepLbl.setHorizontalTextPosition(SwingConstants.CENTER);
        // The minimum, maximum and preferred sizes are all 201 by 14. In the weapon tab, the
        // layout further down overrides this with 189 pixels wide and 30 high.
        instrucWepLbl.setMaximumSize(new Dimension(201, 14));
        instrucWepLbl.setMinimumSize(new Dimension(201, 14));
        instrucWepLbl.setPreferredSize(new Dimension(201, 14));

        weaponActionPanel.setBorder(BorderFactory.createTitledBorder("Actions"));

        // Each button listener below only forwards the event to a private handler method, so the
        // button's behaviour lives in the handler.
        sellWeapon.setText("Sell selected weapons");
        sellWeapon.addActionListener(
                new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent evt) {
                        sellWeaponActionPerformed(evt);
                    }
                });

        // Same handler body as the Items tab's clear button: clears both tabs, not only this one.
        clearSelection.setText("Clear Selections");
        clearSelection.addActionListener(
                new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent evt) {
                        clearSelectionActionPerformed(evt);
                    }
                });

        // Closes the shop window; the Items tab's exit button calls dispose in the same way.
        exitShop.setText("Exit the Shop");
        exitShop.addActionListener(
                new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent evt) {
                        exitShopActionPerformed(evt);
                    }
                });

        // Buys every selected store weapon in one press, showing one message per weapon.
        buyAWeapon.setText("Buy selected weapons");
        buyAWeapon.addActionListener(
                new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent evt) {
                        buyAWeaponActionPerformed(evt);
                    }
                });

        // All four buttons share one column that can stretch. The sell button's preferred width of
        // 167 sets the column width, and the others stretch to match it.
        GroupLayout weaponActionPanelLayout = new GroupLayout(weaponActionPanel);
        weaponActionPanel.setLayout(weaponActionPanelLayout);
        weaponActionPanelLayout.setHorizontalGroup(
                weaponActionPanelLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(weaponActionPanelLayout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(weaponActionPanelLayout.createParallelGroup(Alignment.LEADING)
                                        .addComponent(sellWeapon, GroupLayout.DEFAULT_SIZE, 167, Short.MAX_VALUE)
                                        .addComponent(clearSelection, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(exitShop, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(buyAWeapon, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addContainerGap())
        );
        // The buttons are stacked top to bottom as buy, sell, clear and exit. There is a fixed
        // 5-pixel gap after buy, and related-size gaps between the others.
        weaponActionPanelLayout.setVerticalGroup(
                weaponActionPanelLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(weaponActionPanelLayout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(buyAWeapon)
                                .addGap(5, 5, 5)
                                .addComponent(sellWeapon)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(clearSelection)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(exitShop)
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // This panel shows the details of the store weapon with the lowest selected index.
        selectWeaponSalePanel.setBorder(BorderFactory.createTitledBorder("Information for Selected Weapon"));

        // The detail areas are read-only; only the selection listeners and the clear and refresh
        // code write to them.
        selectedWeaponSale.setEditable(false);
        selectedWeaponSale.setColumns(20);
        // A style value of 0 is Font.PLAIN, so this is plain 11-point Tahoma.
        selectedWeaponSale.setFont(new Font("Tahoma", 0, 11));
        selectedWeaponSale.setRows(5);
        selectedWeaponScroll1.setViewportView(selectedWeaponSale);

        GroupLayout selectWeaponSalePanelLayout = new GroupLayout(selectWeaponSalePanel);
        selectWeaponSalePanel.setLayout(selectWeaponSalePanelLayout);
        // A gap of preferred width 241 runs in parallel with the scroll pane, so the panel's
        // preferred width is at least 241 even when the pane's own preferred width is smaller.
        selectWeaponSalePanelLayout.setHorizontalGroup(
                selectWeaponSalePanelLayout.createParallelGroup(Alignment.LEADING)
                        .addGap(0, 241, Short.MAX_VALUE)
                        .addGroup(selectWeaponSalePanelLayout.createParallelGroup(Alignment.LEADING)
                                .addGroup(selectWeaponSalePanelLayout.createSequentialGroup()
                                        .addContainerGap()
                                        .addComponent(selectedWeaponScroll1, GroupLayout.DEFAULT_SIZE, 221, Short.MAX_VALUE)
                                        .addContainerGap()))
        );
        selectWeaponSalePanelLayout.setVerticalGroup(
                selectWeaponSalePanelLayout.createParallelGroup(Alignment.LEADING)
                        .addGap(0, 140, Short.MAX_VALUE)
                        .addGroup(selectWeaponSalePanelLayout.createParallelGroup(Alignment.LEADING)
                                .addGroup(selectWeaponSalePanelLayout.createSequentialGroup()
                                        .addContainerGap()
                                        .addComponent(selectedWeaponScroll1, GroupLayout.DEFAULT_SIZE, 118, Short.MAX_VALUE)
                                        .addContainerGap()))
        );

        // This panel shows the details of the carried weapon with the lowest selected index,
        // filled by weaponSelectionValueChanged.
        weaponSelectedPanel.setBorder(BorderFactory.createTitledBorder("Information for Selected Weapon"));

        selectedWeapon.setEditable(false);
        selectedWeapon.setColumns(20);
        selectedWeapon.setFont(new Font("Tahoma", 0, 11));
        selectedWeapon.setRows(5);
        selectedWeaponScroll.setViewportView(selectedWeapon);

        GroupLayout weaponSelectedPanelLayout = new GroupLayout(weaponSelectedPanel);
        weaponSelectedPanel.setLayout(weaponSelectedPanelLayout);
        weaponSelectedPanelLayout.setHorizontalGroup(
                weaponSelectedPanelLayout.createParallelGroup(Alignment.LEADING)
                        .addGap(0, 248, Short.MAX_VALUE)
                        .addGroup(weaponSelectedPanelLayout.createParallelGroup(Alignment.LEADING)
                                .addGroup(weaponSelectedPanelLayout.createSequentialGroup()
                                        .addContainerGap()
                                        .addComponent(selectedWeaponScroll, GroupLayout.DEFAULT_SIZE, 228, Short.MAX_VALUE)
                                        .addContainerGap()))
        );
        weaponSelectedPanelLayout.setVerticalGroup(
                weaponSelectedPanelLayout.createParallelGroup(Alignment.LEADING)
                        .addGap(0, 140, Short.MAX_VALUE)
                        .addGroup(weaponSelectedPanelLayout.createParallelGroup(Alignment.LEADING)
                                .addGroup(weaponSelectedPanelLayout.createSequentialGroup()
                                        .addContainerGap()
                                        .addComponent(selectedWeaponScroll, GroupLayout.DEFAULT_SIZE, 118, Short.MAX_VALUE)
                                        .addContainerGap()))
        );

        // Carried-weapons list. Its row indices are used directly by the weapon sell handler.
        weaponSelectionPanel.setBorder(BorderFactory.createTitledBorder("Weapons in your Inventory"));

        // This listener fires on every selection change, including the clears that showInvWep and
        // the clear buttons perform.
        weaponSelection.addListSelectionListener(
                new ListSelectionListener() {
                    @Override
                    public void valueChanged(ListSelectionEvent evt) {
                        weaponSelectionValueChanged(evt);
                    }
                });
        weaponSelectionScroll.setViewportView(weaponSelection);

        GroupLayout weaponSelectionPanelLayout = new GroupLayout(weaponSelectionPanel);
        weaponSelectionPanel.setLayout(weaponSelectionPanelLayout);
        weaponSelectionPanelLayout.setHorizontalGroup(
                weaponSelectionPanelLayout.createParallelGroup(Alignment.LEADING)
                        .addGap(0, 248, Short.MAX_VALUE)
                        .addGroup(weaponSelectionPanelLayout.createParallelGroup(Alignment.LEADING)
                                .addGroup(weaponSelectionPanelLayout.createSequentialGroup()
                                        .addContainerGap()
                                        .addComponent(weaponSelectionScroll, GroupLayout.DEFAULT_SIZE, 228, Short.MAX_VALUE)
                                        .addContainerGap()))
        );
        // The carried-weapons pane has a fixed height of 220, because its minimum and maximum are
        // both the preferred size. The item and sale list panes can stretch.
        weaponSelectionPanelLayout.setVerticalGroup(
                weaponSelectionPanelLayout.createParallelGroup(Alignment.LEADING)
                        .addGap(0, 242, Short.MAX_VALUE)
                        .addGroup(weaponSelectionPanelLayout.createParallelGroup(Alignment.LEADING)
                                .addGroup(weaponSelectionPanelLayout.createSequentialGroup()
                                        .addContainerGap()
                                        .addComponent(weaponSelectionScroll, GroupLayout.PREFERRED_SIZE, 220, GroupLayout.PREFERRED_SIZE)
                                        .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
        );

        // Store weapons list. Its row indices are passed to h.buyWeapon.
        weaponSalePanel.setBorder(BorderFactory.createTitledBorder("Weapons for Sale"));

        // This listener both fills the detail area and recomputes the running total for the whole
        // selection.
        weaponSelectionSale.addListSelectionListener(
                new ListSelectionListener() {
                    @Override
                    public void valueChanged(ListSelectionEvent evt) {
                        weaponSelectionSaleValueChanged(evt);
                    }
                });
        weaponSelectionScrollSale.setViewportView(weaponSelectionSale);

        GroupLayout weaponSalePanelLayout = new GroupLayout(weaponSalePanel);
        weaponSalePanel.setLayout(weaponSalePanelLayout);
        weaponSalePanelLayout.setHorizontalGroup(
                weaponSalePanelLayout.createParallelGroup(Alignment.LEADING)
                        .addGap(0, 241, Short.MAX_VALUE)
                        .addGroup(weaponSalePanelLayout.createParallelGroup(Alignment.LEADING)
                                .addGroup(weaponSalePanelLayout.createSequentialGroup()
                                        .addContainerGap()
                                        .addComponent(weaponSelectionScrollSale, GroupLayout.DEFAULT_SIZE, 221, Short.MAX_VALUE)
                                        .addContainerGap()))
        );
        // The parallel gap here has a preferred height of 0, so the height comes from the
        // 220-pixel preferred height of the scroll pane.
        weaponSalePanelLayout.setVerticalGroup(
                weaponSalePanelLayout.createParallelGroup(Alignment.LEADING)
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addGroup(weaponSalePanelLayout.createParallelGroup(Alignment.LEADING)
                                .addGroup(weaponSalePanelLayout.createSequentialGroup()
                                        .addContainerGap()
                                        .addComponent(weaponSelectionScrollSale, GroupLayout.DEFAULT_SIZE, 220, Short.MAX_VALUE)
                                        .addContainerGap()))
        );

        // Read-only display of the weapon slot counter that showInvWep writes.
        weaponSlotsFreePanel.setBorder(BorderFactory.createTitledBorder("Weapon Slots Free"));

        weaponSlots.setEditable(false);

        GroupLayout weaponSlotsFreePanelLayout = new GroupLayout(weaponSlotsFreePanel);
        weaponSlotsFreePanel.setLayout(weaponSlotsFreePanelLayout);
        weaponSlotsFreePanelLayout.setHorizontalGroup(
                weaponSlotsFreePanelLayout.createParallelGroup(Alignment.LEADING)
                        .addGap(0, 132, Short.MAX_VALUE)
                        .addGroup(weaponSlotsFreePanelLayout.createParallelGroup(Alignment.LEADING)
                                .addGroup(weaponSlotsFreePanelLayout.createSequentialGroup()
                                        .addContainerGap()
                                        .addComponent(weaponSlots, GroupLayout.PREFERRED_SIZE, 112, GroupLayout.PREFERRED_SIZE)
                                        .addContainerGap()))
        );
        weaponSlotsFreePanelLayout.setVerticalGroup(
                weaponSlotsFreePanelLayout.createParallelGroup(Alignment.LEADING)
                        .addGap(0, 52, Short.MAX_VALUE)
                        .addGroup(weaponSlotsFreePanelLayout.createParallelGroup(Alignment.LEADING)
                                .addGroup(weaponSlotsFreePanelLayout.createSequentialGroup()
                                        .addContainerGap()
                                        .addComponent(weaponSlots, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                                        .addContainerGap()))
        );

        // Money display for the Weapons tab; moneyField1 on the Items tab mirrors it.
        currentMoneyPanel.setBorder(BorderFactory.createTitledBorder("Current Money"));

        moneyField.setEditable(false);

        GroupLayout currentMoneyPanelLayout = new GroupLayout(currentMoneyPanel);
        currentMoneyPanel.setLayout(currentMoneyPanelLayout);
        currentMoneyPanelLayout.setHorizontalGroup(
                currentMoneyPanelLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(currentMoneyPanelLayout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(moneyField, GroupLayout.PREFERRED_SIZE, 101, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        currentMoneyPanelLayout.setVerticalGroup(
                currentMoneyPanelLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(currentMoneyPanelLayout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(moneyField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The sum of the selected store weapons is shown here, formatted by df.
        totalWepSalePanel.setBorder(BorderFactory.createTitledBorder("Total of Items Selected"));

        totalWepSale.setEditable(false);

        GroupLayout totalWepSalePanelLayout = new GroupLayout(totalWepSalePanel);
        totalWepSalePanel.setLayout(totalWepSalePanelLayout);
        totalWepSalePanelLayout.setHorizontalGroup(
                totalWepSalePanelLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(totalWepSalePanelLayout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(totalWepSale, GroupLayout.PREFERRED_SIZE, 101, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        totalWepSalePanelLayout.setVerticalGroup(
                totalWepSalePanelLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(totalWepSalePanelLayout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(totalWepSale, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The weapon tab has three columns side by side. The first holds the carried list over its
        // details, the second the store list over its details, and the third the actions, money,
        // total, slots and instructions.
        GroupLayout weaponTabPanelLayout = new GroupLayout(weaponTabPanel);
        weaponTabPanel.setLayout(weaponTabPanelLayout);
        // In the middle column, a parallel group created with resizable false keeps the store list
        // and its detail panel at one shared width.
        weaponTabPanelLayout.setHorizontalGroup(
                weaponTabPanelLayout.createParallelGroup(Alignment.TRAILING)
                        .addGroup(weaponTabPanelLayout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(weaponTabPanelLayout.createParallelGroup(Alignment.LEADING)
                                        .addComponent(weaponSelectedPanel, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(weaponSelectionPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(ComponentPlacement.UNRELATED)
                                .addGroup(weaponTabPanelLayout.createParallelGroup(Alignment.LEADING, false)
                                        .addComponent(selectWeaponSalePanel, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(weaponSalePanel, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE))
                                .addGroup(weaponTabPanelLayout.createParallelGroup(Alignment.LEADING)
                                        .addGroup(weaponTabPanelLayout.createSequentialGroup()
                                                .addGroup(weaponTabPanelLayout.createParallelGroup(Alignment.LEADING)
                                                        .addGroup(weaponTabPanelLayout.createSequentialGroup()
                                                                .addGap(33, 33, 33)
                                                                .addGroup(weaponTabPanelLayout.createParallelGroup(Alignment.LEADING)
                                                                        .addComponent(currentMoneyPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                                        .addComponent(weaponSlotsFreePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                                        .addComponent(totalWepSalePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                                                        .addGroup(weaponTabPanelLayout.createSequentialGroup()
                                                                .addPreferredGap(ComponentPlacement.RELATED)
                                                                .addComponent(instrucWepLbl, GroupLayout.PREFERRED_SIZE, 189, GroupLayout.PREFERRED_SIZE)))
                                                .addGap(0, 0, Short.MAX_VALUE))
                                        .addGroup(Alignment.TRAILING, weaponTabPanelLayout.createSequentialGroup()
                                                .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                                .addComponent(weaponActionPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                                .addContainerGap())
        );
        // The right column holds actions then money, beside the two lists. Below them come total,
        // slots and the instruction label, aligned to the bottom with a fixed 26-pixel gap under
        // it.
        weaponTabPanelLayout.setVerticalGroup(
                weaponTabPanelLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(Alignment.TRAILING, weaponTabPanelLayout.createSequentialGroup()
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addGroup(weaponTabPanelLayout.createParallelGroup(Alignment.TRAILING)
                                        .addGroup(weaponTabPanelLayout.createSequentialGroup()
                                                .addGroup(weaponTabPanelLayout.createParallelGroup(Alignment.LEADING, false)
                                                        .addGroup(weaponTabPanelLayout.createSequentialGroup()
                                                                .addComponent(weaponActionPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                                .addPreferredGap(ComponentPlacement.RELATED)
                                                                .addComponent(currentMoneyPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                                        .addComponent(weaponSelectionPanel, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE)
                                                        .addComponent(weaponSalePanel, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE))
                                                .addPreferredGap(ComponentPlacement.RELATED)
                                                .addGroup(weaponTabPanelLayout.createParallelGroup(Alignment.LEADING)
                                                        .addComponent(weaponSelectedPanel, GroupLayout.PREFERRED_SIZE, DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(selectWeaponSalePanel, GroupLayout.PREFERRED_SIZE, DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                                        .addGroup(weaponTabPanelLayout.createSequentialGroup()
                                                .addComponent(totalWepSalePanel, GroupLayout.PREFERRED_SIZE, DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .addGap(18, 18, 18)
                                                .addComponent(weaponSlotsFreePanel, GroupLayout.PREFERRED_SIZE, DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(ComponentPlacement.UNRELATED)
                                                .addComponent(instrucWepLbl, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)))
                                .addGap(26, 26, 26))
        );

        // Tabs are added in order, so Weapons has index 0 and Items has index 1.
        inventoryTabs.addTab("Weapons", weaponTabPanel);

        instrucItemLbl.setHorizontalAlignment(SwingConstants.CENTER);
        // Same wrapping html label as on the Weapons tab. In the item layout its height becomes
        // 36.
        instrucItemLbl.setText("<html><center>Please select a item in the list and then select an action to perform. </center> </html>");
        instrucItemLbl.setAutoscrolls(true);
        instrucItemLbl.setHorizontalTextPosition(SwingConstants.CENTER);
        instrucItemLbl.setMaximumSize(new Dimension(201, 14));
        instrucItemLbl.setMinimumSize(new Dimension(201, 14));
        instrucItemLbl.setPreferredSize(new Dimension(201, 14));

        itemActionPanel.setBorder(BorderFactory.createTitledBorder("Actions"));
        // A preferred size of 199 by 213 for the item action panel. The vertical layout further
        // down fixes its height at 155.
        itemActionPanel.setPreferredSize(new Dimension(199, 213));

        // Same behaviour as the Weapons tab's clear button.
        clearSelection1.setText("Clear Selections");
        clearSelection1.addActionListener(
                new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent evt) {
                        clearSelection1ActionPerformed(evt);
                    }
                });

        // Disposes the window, like exitShop.
        closeInventory1.setText("Exit the Shop");
        closeInventory1.addActionListener(
                new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent evt) {
                        closeInventory1ActionPerformed(evt);
                    }
                });

        // Sells every selected carried item in one press, crediting each item's value.
        sellItem.setText("Sell selected items");
        sellItem.addActionListener(
                new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent evt) {
                        sellItemActionPerformed(evt);
                    }
                });

        // Buys every selected store item in one press, with one message per item.
        BuyAnItem.setText("Buy selected items");
        BuyAnItem.addActionListener(
                new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent evt) {
                        BuyAnItemActionPerformed(evt);
                    }
                });

        GroupLayout itemActionPanelLayout = new GroupLayout(itemActionPanel);
        itemActionPanel.setLayout(itemActionPanelLayout);
        // The buttons stretch to one shared width; sellItem's preferred width of 167 sets it, as
        // on the Weapons tab.
        itemActionPanelLayout.setHorizontalGroup(
                itemActionPanelLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(itemActionPanelLayout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(itemActionPanelLayout.createParallelGroup(Alignment.LEADING)
                                        .addComponent(closeInventory1, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(clearSelection1, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(sellItem, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 167, Short.MAX_VALUE)
                                        .addComponent(BuyAnItem, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addContainerGap())
        );
        // The item buttons follow the same top-to-bottom order as the weapon ones: buy, sell,
        // clear, exit.
        itemActionPanelLayout.setVerticalGroup(
                itemActionPanelLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(itemActionPanelLayout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(BuyAnItem)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(sellItem)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(clearSelection1)
                                .addPreferredGap(ComponentPlacement.RELATED)
                                .addComponent(closeInventory1)
                                .addContainerGap())
        );

        // This panel shows the details of the carried item with the lowest selected index, filled
        // by itemSelectionValueChanged.
        selectedItemPanel.setBorder(BorderFactory.createTitledBorder("Information for Selected Item"));
        selectedItemPanel.setPreferredSize(new Dimension(260, 150));

        selectedItem.setEditable(false);
        selectedItem.setColumns(20);
        selectedItem.setFont(new Font("Tahoma", 0, 11));
        selectedItem.setRows(5);
        selectedItemScroll.setViewportView(selectedItem);

        GroupLayout selectedItemPanelLayout = new GroupLayout(selectedItemPanel);
        selectedItemPanel.setLayout(selectedItemPanelLayout);
        selectedItemPanelLayout.setHorizontalGroup(
                selectedItemPanelLayout.createParallelGroup(Alignment.LEADING)
                        .addGap(0, 248, Short.MAX_VALUE)
                        .addGroup(selectedItemPanelLayout.createParallelGroup(Alignment.LEADING)
                                .addGroup(selectedItemPanelLayout.createSequentialGroup()
                                        .addContainerGap()
                                        .addComponent(selectedItemScroll)
                                        .addContainerGap()))
        );
        selectedItemPanelLayout.setVerticalGroup(
                selectedItemPanelLayout.createParallelGroup(Alignment.LEADING)
                        .addGap(0, 140, Short.MAX_VALUE)
                        .addGroup(selectedItemPanelLayout.createParallelGroup(Alignment.LEADING)
                                .addGroup(selectedItemPanelLayout.createSequentialGroup()
                                        .addContainerGap()
                                        .addComponent(selectedItemScroll, GroupLayout.DEFAULT_SIZE, 118, Short.MAX_VALUE)
                                        .addContainerGap()))
        );

        heroStatPanel1.setBorder(BorderFactory.createTitledBorder("Items for Sale"));
        heroStatPanel1.setPreferredSize(new Dimension(222, 229));

        // This listener fills selectedItemSale and recomputes the item total on each change.
        itemSelectionSale.addListSelectionListener(
                new ListSelectionListener() {
                    @Override
                    public void valueChanged(ListSelectionEvent evt) {
                        itemSelectionSaleValueChanged(evt);
                    }
                });
        itemSelectionScroll1.setViewportView(itemSelectionSale);

        GroupLayout heroStatPanel1Layout = new GroupLayout(heroStatPanel1);
        heroStatPanel1.setLayout(heroStatPanel1Layout);
        heroStatPanel1Layout.setHorizontalGroup(
                heroStatPanel1Layout.createParallelGroup(Alignment.LEADING)
                        .addGap(0, 241, Short.MAX_VALUE)
                        .addGroup(heroStatPanel1Layout.createParallelGroup(Alignment.LEADING)
                                .addGroup(heroStatPanel1Layout.createSequentialGroup()
                                        .addContainerGap()
                                        .addComponent(itemSelectionScroll1, GroupLayout.DEFAULT_SIZE, 221, Short.MAX_VALUE)
                                        .addContainerGap()))
        );
        heroStatPanel1Layout.setVerticalGroup(
                heroStatPanel1Layout.createParallelGroup(Alignment.LEADING)
                        .addGap(0, 242, Short.MAX_VALUE)
                        .addGroup(heroStatPanel1Layout.createParallelGroup(Alignment.LEADING)
                                .addGroup(heroStatPanel1Layout.createSequentialGroup()
                                        .addContainerGap()
                                        .addComponent(itemSelectionScroll1, GroupLayout.DEFAULT_SIZE, 220, Short.MAX_VALUE)
                                        .addContainerGap()))
        );

        // This panel holds the store item details text area on the Items tab.
        weaponEquipedPanel1.setBorder(BorderFactory.createTitledBorder("Information for Selected Item"));
        weaponEquipedPanel1.setPreferredSize(new Dimension(250, 150));

        selectedItemSale.setEditable(false);
        selectedItemSale.setColumns(20);
        selectedItemSale.setFont(new Font("Tahoma", 0, 11));
        selectedItemSale.setRows(5);
        selectedItemScroll1.setViewportView(selectedItemSale);

        GroupLayout weaponEquipedPanel1Layout = new GroupLayout(weaponEquipedPanel1);
        weaponEquipedPanel1.setLayout(weaponEquipedPanel1Layout);
        weaponEquipedPanel1Layout.setHorizontalGroup(
                weaponEquipedPanel1Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(weaponEquipedPanel1Layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(selectedItemScroll1, GroupLayout.DEFAULT_SIZE, 221, Short.MAX_VALUE)
                                .addContainerGap())
        );
        weaponEquipedPanel1Layout.setVerticalGroup(
                weaponEquipedPanel1Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(weaponEquipedPanel1Layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(selectedItemScroll1)
                                .addContainerGap())
        );

        // Carried-items list. Its row indices are used directly by the item sell handler.
        itemSelectionPanel.setBorder(BorderFactory.createTitledBorder("Item Selection"));
        itemSelectionPanel.setPreferredSize(new Dimension(301, 229));

        // Unlike its weapon counterpart, this listener returns early on an empty selection.
        itemSelection.addListSelectionListener(
                new ListSelectionListener() {
                    @Override
                    public void valueChanged(ListSelectionEvent evt) {
                        itemSelectionValueChanged(evt);
                    }
                });
        itemSelectionScroll.setViewportView(itemSelection);

        GroupLayout itemSelectionPanelLayout = new GroupLayout(itemSelectionPanel);
        itemSelectionPanel.setLayout(itemSelectionPanelLayout);
        itemSelectionPanelLayout.setHorizontalGroup(
                itemSelectionPanelLayout.createParallelGroup(Alignment.LEADING)
                        .addGap(0, 248, Short.MAX_VALUE)
                        .addGroup(itemSelectionPanelLayout.createParallelGroup(Alignment.LEADING)
                                .addGroup(itemSelectionPanelLayout.createSequentialGroup()
                                        .addContainerGap()
                                        .addComponent(itemSelectionScroll, GroupLayout.DEFAULT_SIZE, 223, Short.MAX_VALUE)
                                        .addContainerGap()))
        );
        itemSelectionPanelLayout.setVerticalGroup(
                itemSelectionPanelLayout.createParallelGroup(Alignment.LEADING)
                        .addGap(0, 242, Short.MAX_VALUE)
                        .addGroup(itemSelectionPanelLayout.createParallelGroup(Alignment.LEADING)
                                .addGroup(itemSelectionPanelLayout.createSequentialGroup()
                                        .addContainerGap()
                                        .addComponent(itemSelectionScroll, GroupLayout.DEFAULT_SIZE, 220, Short.MAX_VALUE)
                                        .addContainerGap()))
        );

        // Read-only display of the item slot counter that showInvWep writes.
        itemSlotPanel.setBorder(BorderFactory.createTitledBorder("Item Slots Free"));
        itemSlotPanel.setPreferredSize(new Dimension(144, 75));

        itemSlot.setEditable(false);

        GroupLayout itemSlotPanelLayout = new GroupLayout(itemSlotPanel);
        itemSlotPanel.setLayout(itemSlotPanelLayout);
        itemSlotPanelLayout.setHorizontalGroup(
                itemSlotPanelLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(itemSlotPanelLayout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(itemSlot, GroupLayout.DEFAULT_SIZE, 112, Short.MAX_VALUE)
                                .addContainerGap())
        );
        itemSlotPanelLayout.setVerticalGroup(
                itemSlotPanelLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(itemSlotPanelLayout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(itemSlot, GroupLayout.DEFAULT_SIZE, 30, Short.MAX_VALUE)
                                .addContainerGap())
        );

        // Money display for the Items tab, kept equal to moneyField by showInvWep.
        currentMoneyPanel1.setBorder(BorderFactory.createTitledBorder("Current Money"));

        moneyField1.setEditable(false);

        GroupLayout currentMoneyPanel1Layout = new GroupLayout(currentMoneyPanel1);
        currentMoneyPanel1.setLayout(currentMoneyPanel1Layout);
        currentMoneyPanel1Layout.setHorizontalGroup(
                currentMoneyPanel1Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(currentMoneyPanel1Layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(moneyField1, GroupLayout.PREFERRED_SIZE, 101, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap())
        );
        currentMoneyPanel1Layout.setVerticalGroup(
                currentMoneyPanel1Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(currentMoneyPanel1Layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(moneyField1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap())
        );

        // The sum of the selected store items is shown here, formatted by df.
        totalItemSalePanel.setBorder(BorderFactory.createTitledBorder("Total of Items Selected"));

        totalItemSale.setEditable(false);

        GroupLayout totalItemSalePanelLayout = new GroupLayout(totalItemSalePanel);
        totalItemSalePanel.setLayout(totalItemSalePanelLayout);
        totalItemSalePanelLayout.setHorizontalGroup(
                totalItemSalePanelLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(totalItemSalePanelLayout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(totalItemSale, GroupLayout.PREFERRED_SIZE, 101, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        totalItemSalePanelLayout.setVerticalGroup(
                totalItemSalePanelLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(totalItemSalePanelLayout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(totalItemSale, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        GroupLayout itemTabPanelLayout = new GroupLayout(itemTabPanel);
        itemTabPanel.setLayout(itemTabPanelLayout);
        // The item tab uses the same three-column arrangement as the weapon tab. The carried list
        // is fixed at a preferred width of 260, and the store column prefers 253.
        itemTabPanelLayout.setHorizontalGroup(
                itemTabPanelLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(itemTabPanelLayout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(itemTabPanelLayout.createParallelGroup(Alignment.LEADING)
                                        .addComponent(itemSelectionPanel, GroupLayout.PREFERRED_SIZE, 260, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(selectedItemPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(ComponentPlacement.UNRELATED)
                                .addGroup(itemTabPanelLayout.createParallelGroup(Alignment.LEADING, false)
                                        .addComponent(heroStatPanel1, DEFAULT_SIZE, 253, Short.MAX_VALUE)
                                        .addComponent(weaponEquipedPanel1, DEFAULT_SIZE, 253, Short.MAX_VALUE))
                                .addGroup(itemTabPanelLayout.createParallelGroup(Alignment.LEADING)
                                        .addGroup(itemTabPanelLayout.createSequentialGroup()
                                                .addPreferredGap(ComponentPlacement.RELATED)
                                                .addComponent(itemActionPanel, GroupLayout.PREFERRED_SIZE, DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(itemTabPanelLayout.createSequentialGroup()
                                                .addGap(33, 33, 33)
                                                .addGroup(itemTabPanelLayout.createParallelGroup(Alignment.LEADING)
                                                        .addComponent(itemSlotPanel, GroupLayout.PREFERRED_SIZE, DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(currentMoneyPanel1, GroupLayout.PREFERRED_SIZE, DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(totalItemSalePanel, GroupLayout.PREFERRED_SIZE, DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                                        .addGroup(itemTabPanelLayout.createSequentialGroup()
                                                .addPreferredGap(ComponentPlacement.RELATED)
                                                .addComponent(instrucItemLbl, GroupLayout.PREFERRED_SIZE, DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Both list panels share a preferred height of 265 and both detail panels share 163, each
        // pair in a non-resizable parallel group so they line up.
        itemTabPanelLayout.setVerticalGroup(
                itemTabPanelLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(itemTabPanelLayout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(itemTabPanelLayout.createParallelGroup(Alignment.LEADING, false)
                                        .addGroup(itemTabPanelLayout.createSequentialGroup()
                                                .addComponent(itemActionPanel, GroupLayout.PREFERRED_SIZE, 155, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(ComponentPlacement.RELATED)
                                                .addComponent(currentMoneyPanel1, GroupLayout.PREFERRED_SIZE, DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(ComponentPlacement.RELATED)
                                                .addComponent(totalItemSalePanel, GroupLayout.PREFERRED_SIZE, DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(ComponentPlacement.RELATED, 15, Short.MAX_VALUE)
                                                .addComponent(itemSlotPanel, GroupLayout.PREFERRED_SIZE, DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                                                .addPreferredGap(ComponentPlacement.UNRELATED)
                                                .addComponent(instrucItemLbl, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(itemTabPanelLayout.createSequentialGroup()
                                                .addGroup(itemTabPanelLayout.createParallelGroup(Alignment.LEADING, false)
                                                        .addComponent(itemSelectionPanel, DEFAULT_SIZE, 265, Short.MAX_VALUE)
                                                        .addComponent(heroStatPanel1, DEFAULT_SIZE, 265, Short.MAX_VALUE))
                                                .addPreferredGap(ComponentPlacement.RELATED)
                                                .addGroup(itemTabPanelLayout.createParallelGroup(Alignment.LEADING, false)
                                                        .addComponent(selectedItemPanel, GroupLayout.DEFAULT_SIZE, 163, Short.MAX_VALUE)
                                                        .addComponent(weaponEquipedPanel1, GroupLayout.DEFAULT_SIZE, 163, Short.MAX_VALUE))))
                                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        inventoryTabs.addTab("Items", itemTabPanel);

        // The content pane holds only the tab pane, which fills the window's width.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(inventoryTabs)
        );
        // A minimum of PREFERRED_SIZE with a preferred size of 503 makes 503 the minimum height as
        // well, so packing gives at least that height.
        layout.setVerticalGroup(
                layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(inventoryTabs, GroupLayout.PREFERRED_SIZE, 503, Short.MAX_VALUE)
        );

        // pack() sizes the window to the preferred sizes above, and it must run last, after every
        // component is laid out.
        pack();
    }

    /**
     * Boxes the ints into an Integer array and sorts it in descending order, so {1, 4, 2} gives
     * [4, 2, 1] and an empty array gives an empty result. Boxing is needed because Arrays.sort
     * takes a Comparator such as Collections.reverseOrder only for object arrays.
     */
    public Integer[] sortDesc(final int[] aryNums) {

        // Boxing is done one element at a time; the input array is left unchanged.
        Integer[] integerArray = new Integer[aryNums.length];
        for (int i = 0; i < aryNums.length; i++) {
            integerArray[i] = Integer.valueOf(aryNums[i]);
        }

        Arrays.sort(integerArray, Collections.reverseOrder());

        return integerArray;
    }

    /**
     * Shows the details of the carried item with the lowest selected index. No total is computed
     * for carried items.
     */
    private void itemSelectionValueChanged(ListSelectionEvent evt) {

        // On an empty selection, getSelectedIndex would return -1, so the method returns early and
        // leaves the old text, which the callers blank themselves.
        if (itemSelection.isSelectionEmpty()) {
            return;
        }
        try {
            // JList.getSelectedIndex returns the smallest selected index, so with rows 1 and 3
            // selected the details shown are those of row 1.
            Item i = h.getItemInventory().get(itemSelection.getSelectedIndex());
            selectedItem.setText(i.displayStoreItems());

        } catch (IndexOutOfBoundsException ioobe) {
            // An index outside the hero's item list, as when the list and model disagree, is shown
            // to the user as the exception text in a dialog instead of being ignored.
            JOptionPane.showMessageDialog(null, ioobe);

        }

    }

    /**
     * Sells each selected carried item at its item value. It works from the highest index down, so
     * that, if destroyItem removes the entry and shifts later entries down, the lower indices
     * still to come keep pointing at the same items.
     */
    private void sellItemActionPerformed(ActionEvent evt) {
        for (int itemIndex : sortDesc(itemSelection.getSelectedIndices())) {
            // The value is read before destroyItem runs. For example, with money 10 and rows 0 and
            // 2 worth 3 and 5 selected, row 2 is handled first for 15, then row 0 for 18.
            h.setHeroMoney(h.getHeroMoney() + h.getItemInventory().get(itemIndex).getItemValue());
            h.destroyItem(itemIndex);
        }
        // The refresh runs even when nothing was selected, and it rebuilds the lists so that row
        // indices match the hero's lists again.
        showInvWep();
    }

    /**
     * Disposes only this window; any changes already made to h stay in place.
     */
    private void closeInventory1ActionPerformed(ActionEvent evt) {
        dispose();
    }

    /**
     * Clears selections, details and totals on both tabs. The setText calls come after the clears,
     * because the listeners that fire during the clears can leave text in place.
     */
    private void clearSelection1ActionPerformed(ActionEvent evt) {
        weaponSelection.clearSelection();
        itemSelection.clearSelection();
        selectedWeapon.setText("");
        selectedItem.setText("");
        weaponSelectionSale.clearSelection();
        itemSelectionSale.clearSelection();
        selectedWeaponSale.setText("");
        selectedItemSale.setText("");
        // Both totals are blanked explicitly, because a clear only blanks them through the
        // listener when a sale row had been selected.
        totalWepSale.setText("");
        totalItemSale.setText("");
    }

    /**
     * Shows toString of the carried weapon with the lowest selected index. With an empty selection
     * the index is -1; the get call throws, the exception is swallowed, and the previous text
     * stays until a caller blanks it.
     */
    private void weaponSelectionValueChanged(
            ListSelectionEvent evt) {
        // Display Information for weapon inventory
        try {
            Weapon w = h.getWeaponInventory().get(weaponSelection.getSelectedIndex());
            selectedWeapon.setText(w.toString());

        } catch (IndexOutOfBoundsException e) {
        }

    }

    /**
     * Same effect as the Items tab's exit button and the window's close box.
     */
    private void exitShopActionPerformed(ActionEvent evt) {
        dispose();

    }

    /**
     * Identical in effect to clearSelection1ActionPerformed, so either tab's clear button resets
     * both tabs.
     */
    private void clearSelectionActionPerformed(ActionEvent evt) {
        weaponSelection.clearSelection();
        itemSelection.clearSelection();
        selectedWeapon.setText("");
        selectedItem.setText("");
        weaponSelectionSale.clearSelection();
        itemSelectionSale.clearSelection();
        selectedWeaponSale.setText("");
        selectedItemSale.setText("");
        totalWepSale.setText("");
        totalItemSale.setText("");
    }

    /**
     * Sells each selected carried weapon at its weapon value, from the highest index down. This
     * keeps the remaining lower indices valid if destroyWeapon removes the entry and shifts later
     * ones. For example, selecting rows 0 and 2 of four weapons removes row 2 first, then row 0.
     */
    private void sellWeaponActionPerformed(ActionEvent evt) {
        for (int weaponIndex : sortDesc(weaponSelection.getSelectedIndices())) {
            // The money is credited before the weapon is destroyed, because the value is read from
            // the list entry at this index.
            h.setHeroMoney(h.getHeroMoney() + h.getWeaponInventory().get(weaponIndex).getWeaponValue());
            h.destroyWeapon(weaponIndex);
        }
        // The lists, counters and money are rebuilt after the loop rather than after each weapon,
        // so rows are read against the old indices throughout the loop.
        showInvWep();
    }

    /**
     * Shows the store weapon with the lowest selected index and totals the prices of all selected
     * store weapons. When the selection is empty, get(-1) throws, which blanks the total and
     * leaves wepSel and total at their old values.
     */
    private void weaponSelectionSaleValueChanged(
            ListSelectionEvent evt) {

        // Display Information for the weapon for sale
        try {

            Weapon w = h.getStoreWeapons().get(weaponSelectionSale.getSelectedIndex());
            selectedWeaponSale.setText(w.toString());
            //Set up an arraylist to add selected items
            int[] a = weaponSelectionSale.getSelectedIndices();
            // Sorting descending makes wepSel list the selected weapons from the highest row to
            // the lowest; the sum does not depend on the order.
            Integer[] arr = sortDesc(a);
            // The list and the sum are both reset here, so each event recomputes from the full
            // current selection instead of adding to the previous one.
            wepSel.clear();
            total = 0;
            // With rows 0 and 2 selected and priced 10 and 25, wepSel becomes the row 2 weapon
            // followed by the row 0 weapon.
            for (Integer arr1 : arr) {
                Weapon ws = h.getStoreWeapons().get(arr1);
                wepSel.add(ws);
            }
            //examine the values in the arraylist
            for (Weapon wst : wepSel) {
                // The prices are summed as doubles. In the example above the total is 35, which df
                // then formats for display.
                total += wst.getWeaponValue();
            }
            //display onscreen total
            totalWepSale.setText(df.formatCurrency(total));

        } catch (IndexOutOfBoundsException e) {
            // This branch runs on an empty selection, for example after showInvWep or a clear
            // button deselects the list, so the total disappears together with the selection.
            totalWepSale.setText("");
        }

    }

    /**
     * Calls h.buyWeapon once for each selected store row, from the highest index down. This keeps
     * lower indices valid if a purchase removes the weapon from the store list. Each call's result
     * is shown in its own dialog, so buying three weapons opens three dialogs in turn.
     */
    private void buyAWeaponActionPerformed(ActionEvent evt) {
        for (int index : sortDesc(weaponSelectionSale.getSelectedIndices())) {
            // The message passed to the dialog is whatever buyWeapon returns. The dialog is modal,
            // so the next purchase waits until the user closes it.
            JOptionPane.showMessageDialog(null, h.buyWeapon(index));
        }
        // After the refresh, the store list no longer has a selection, and the listener blanks the
        // weapon total.
        showInvWep();
    }

    /**
     * Item version of the weapon purchase: h.buyItem runs once per selected store row from the
     * highest index down, each result is shown in its own dialog, and showInvWep follows.
     */
    private void BuyAnItemActionPerformed(ActionEvent evt) {
        for (int index : sortDesc(itemSelectionSale.getSelectedIndices())) {
            JOptionPane.showMessageDialog(null, h.buyItem(index));
        }
        // The refresh rebuilds both item lists and the counters from h, so the bought items show
        // up in the carried list.
        showInvWep();
    }

    /**
     * Shows the store item with the lowest selected index and totals all selected store items. The
     * empty-selection case ends in the catch below, as in the weapon version.
     */
    private void itemSelectionSaleValueChanged(ListSelectionEvent evt) {
        try {

            // The details come from displayStoreItems, the same method the carried-item details
            // use, rather than from toString as for weapons.
            Item i = h.getStoreItem().get(itemSelectionSale.getSelectedIndex());
            selectedItemSale.setText(i.displayStoreItems());

            //Set up an arraylist to add selected items
            int[] a = itemSelectionSale.getSelectedIndices();
            // The descending sort puts itmSel in order from the highest row to the lowest. For
            // example, selecting rows 1 and 4 adds row 4 first.
            Integer[] arr = sortDesc(a);
            itmSel.clear();
            // totalItem restarts from 0 on each call, so selecting rows priced 2 and 7 always
            // shows 9 however the selection was built up.
            totalItem = 0;
            for (Integer arr1 : arr) {
                Item is = h.getStoreItem().get(arr1);
                itmSel.add(is);
            }
            //examine the values in the arraylist
            for (Item ist : itmSel) {
                // Each selected item's getItemValue is added, and the result is then formatted
                // through df.
                totalItem += ist.getItemValue();
            }
            //display onscreen total
            totalItemSale.setText(df.formatCurrency(totalItem));

        } catch (IndexOutOfBoundsException e) {
            // An empty item sale selection clears the on-screen total, but itmSel and totalItem
            // keep their last values.
            totalItemSale.setText("");
        }
    }

}
