package com.ibm.db2zos.osc.sc.apg.ui.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.ibm.db2zos.osc.sc.apg.ui.IRecommendationItem;
import com.ibm.db2zos.osc.sc.apg.ui.SOURCE;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Data;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Descriptor;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Node;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The search page's pattern for one advisor source asks RecommendationManager for the items of
 * that source on each node; in a DTD graph only some nodes have a descriptor.
 */
class RecommendationManagerTest {

	/** An instance of type whose methods named in pairs (name, value) give that value, others null. */
	private static <T> T stub(Class<T> type, Object... answers) {
		Map<Object, Object> m = new HashMap<Object, Object>();
		for (int i = 0; i + 1 < answers.length; i += 2) {
			m.put(answers[i], answers[i + 1]);
		}
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, method, args) -> m.get(method.getName())));
	}

	private static IRecommendationItem item(SOURCE source) {
		return stub(IRecommendationItem.class, "getSource", source, "getAttachedDatas",
				Collections.singletonMap(IRecommendationItem.LUW_OPERATOR_ID_KEY, "2"));
	}

	@Test
	void apaItemsOfANodeAreItsOwnApaItemsOnly() {
		Node scan = stub(Node.class, "getDescriptor", stub(Descriptor.class, "getDataByName",
				stub(Data.class, "getDataValues", Collections.singletonList("2"))));
		Node join = stub(Node.class);
		IRecommendationItem ia = item(SOURCE.IA);
		IRecommendationItem apa = item(SOURCE.APA);
		RecommendationManager manager = new RecommendationManager();
		manager.addRecommendations(Arrays.asList(ia, apa));

		assertEquals(0, manager.getRecommendationItems(join, true, SOURCE.APA).size());
		List<IRecommendationItem> items = manager.getRecommendationItems(scan, true, SOURCE.APA);
		assertEquals(1, items.size());
		assertSame(apa, items.get(0));
	}
}
