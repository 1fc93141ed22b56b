/*
 * Explains the shared join statement through SAQueryGenerator and SAQueryExplainer and checks the
 * resulting model: a single query block with one plan per table, the index used for ORDERS, and
 * the atomic predicates with their columns and literals. A second statement with ORDER BY on a
 * column without an index must add a sort step after the table's step and keep the predicate's
 * text as written. Plans and predicates are turned into strings and sorted, so the checks do not
 * depend on the order the model returns them in.
 */
package com.ibm.db2zos.osc.ssa.da;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.ibm.db2zos.osc.api.AtomPredicate;
import com.ibm.db2zos.osc.api.ExplainedQuery;
import com.ibm.db2zos.osc.api.Plan;
import com.ibm.db2zos.osc.api.Predicate;
import com.ibm.db2zos.osc.api.Query;
import com.ibm.db2zos.osc.api.QueryBlock;
import com.ibm.db2zos.osc.api.SingleIndexAccess;
import com.ibm.db2zos.osc.api.TableRef;
import com.ibm.db2zos.osc.ssa.SsaTestDatabase;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The query model API explains a statement on the DB2 stand-in. */
class SAQueryExplainerTest {

    @Test
    void explainBuildsQueryBlocksPlansTablesAndPredicates() throws Exception {
        try (Connection conn = SsaTestDatabase.create("SAQueryExplainer")) {
            Query query = new SAQueryGenerator().generate(7, SsaTestDatabase.SQL);
            ExplainedQuery eq = new SAQueryExplainer().explain(conn, query, "1", SsaTestDatabase.SQLID);

            assertNotNull(eq.getExplainTime());
            // The model reports version 9 for the database these tests use.
            assertEquals(9, eq.getDB2VersionNo());
            assertEquals(1, eq.getQueryBlocks().length);
            QueryBlock block = eq.getTopQueryBlock();
            assertEquals(1, block.getNo());

            List<String> tables = new ArrayList<String>();
            for (Plan plan : block.getPlans()) {
                TableRef ref = plan.getTableRef();
                // Each plan becomes "creator.table correlation", followed by the index name when
                // the table is reached through a single index.
                tables.add(ref.getTable().getFullName() + " " + ref.getCorrelation() + (ref.getIndexAccess() == null ? ""
                    : " " + ((SingleIndexAccess) ref.getIndexAccess()).getIndex().getName()));
            }
            tables.sort(null);
            // Only ORDERS is read through an index, ORDIX.
            assertEquals(Arrays.asList("SSAUSER.CUSTOMER C", "SSAUSER.ORDERS O ORDIX"), tables);

            List<String> atoms = new ArrayList<String>();
            for (Predicate p : block.getPredicates()) {
                if (p instanceof AtomPredicate) {
                    AtomPredicate a = (AtomPredicate) p;
                    // Each atom becomes "table.column", then either "join table.column" for a
                    // column on the right side or the literal list for a local predicate.
                    atoms.add(a.getLHSColumn().getTable().getName() + "." + a.getLHS() + (a.isJoin() ? " join " : " ")
                        + (a.getRHSColumn() != null ? a.getRHSColumn().getTable().getName() + "." + a.getRHS()
                                                    : Arrays.toString(a.getLiterals())));
                }
            }
            atoms.sort(null);
            assertEquals(Arrays.asList("CUSTOMER.REGION [WEST]", "ORDERS.CUSTNO join CUSTOMER.CUSTNO",
                "ORDERS.STATUS [OPEN]"), atoms);

            // a sort on a column without an index: its plan step and rows follow the table's; the
            // predicate's text as the statement has it
            eq = new SAQueryExplainer().explain(conn, new SAQueryGenerator().generate(8,
                "SELECT ORDERNO FROM SSAUSER.ORDERS WHERE AMOUNT > 5 ORDER BY AMOUNT"), "1", SsaTestDatabase.SQLID);
            Plan[] plans = eq.getTopQueryBlock().getPlans();
            // The second plan is the sort, so its method and row count are compared as one string.
            assertEquals(2, plans.length);
            assertEquals("3 24.0", plans[1].getMethod() + " " + plans[1].getCardinality());
            // The top predicate keeps its text as written in the statement.
            assertEquals("AMOUNT > 5", ((AtomPredicate) eq.getTopQueryBlock().getTopPredicate()).getText());
        }
    }
}
