/*
 * Builds fixed sample comparison data. Each compared product gets a titled list of three sections:
 * the first has no table, and the other two carry a table of seven header/value rows drawn from
 * the parallel headers and values arrays. Products at index 0 and 2 get rows in the normal
 * orientation; every other index gets them with header and value swapped.
 */
package com.dalvotix.axiom.compare.details;

import com.dalvotix.buildabazar.dam_consumer.pojos.responsepojo.homescreen.ProductPojo;

import java.util.ArrayList;

class CompareDetailsModel {

    private final String[] categoriesTitle = {"", "General Features", "Platform"};
    /**
     * headers and values are parallel arrays; both row builders index them with the same i, so the
     * two must keep equal length.
     */
    private final String[] headers = {"Sim Type", "Phone Type", "Call Features", "Browser", "Radio", "Games", "QWERTY"};
    private final String[] values = {"Nano Sim", "Unlocked", "Voice memo/dial/commands",
            "HTML 5", "FM Radio", "Downloadable", "No"};

    /**
     * One comparison per compared product, titled with the product's title, holding the sections
     * for its index in the list.
     */
    ArrayList<ProductComparison> getProductComparisons(ArrayList<ProductPojo> products) {
        ArrayList<ProductComparison> comparisons = new ArrayList<>();
        for (int i = 0; i < products.size(); i++)
            comparisons.add(new ProductComparison(products.get(i).getTitle(), getProductSections(i)));
        return comparisons;
    }

    private ArrayList<ProductData> getProductSections(int x) {
        ArrayList<ProductData> sections = new ArrayList<>();

        // Each section gets freshly created Row lists, so tables never share row objects.
        for (int i = 0; i < categoriesTitle.length; i++) {
            ProductData productData = new ProductData();
            // The first section is left without a table
            if (i != 0) {
                Table table = new Table();
                table.setHeader(categoriesTitle[i]);
                // For product index 1, for example, the first row reads header "Nano Sim" and
                // value "Sim Type".
                if (x == 0 || x == 2)
                    table.setRowList(createRows());
                else
                    table.setRowList(createInvertedRows());
                productData.setTable(table);
            }
            sections.add(productData);
        }

        return sections;
    }

    private ArrayList<Row> createRows() {
        ArrayList<Row> rows = new ArrayList<>();

        for (int i = 0; i < headers.length; i++) {
            Row row = new Row();
            row.setHeader(headers[i]);
            row.setValue(values[i]);
            rows.add(row);
        }
        return rows;
    }

    private ArrayList<Row> createInvertedRows() {
        ArrayList<Row> rows = new ArrayList<>();

        for (int i = 0; i < headers.length; i++) {
            Row row = new Row();
            row.setValue(headers[i]);
            row.setHeader(values[i]);
            rows.add(row);
        }
        return rows;
    }
}
