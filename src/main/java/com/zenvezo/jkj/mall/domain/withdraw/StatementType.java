package com.zenvezo.jkj.mall.domain.withdraw;

/**
 * One tab of the statement page: its title and its type (1 coins, 2 withdrawals).
 */
public class StatementType {
    private String name;
    private int type;

    /**
     * type chooses the list the tab loads: 1 coins, 2 withdrawals.
     */
    public StatementType(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }
}
