/*
 * Pairs one highlighted coin entry with a page of coin entries for a single response. The two
 * fields are set independently, and nothing checks that the single entry also appears in the page.
 */
package com.zenvezo.jkj.mall.domain.withdraw;

import com.zenvezo.jkj.mall.domain.Page;

/**
 * 积分账单
 */
public class StatementCoinsList {
    private StatementCoins statement;// 最近签到信息
    private Page<StatementCoins> statementList;// 积分列表

    public StatementCoins getStatement() {
        return statement;
    }

    public Page<StatementCoins> getStatementList() {
        return statementList;
    }

    public void setStatement(StatementCoins statement) {
        this.statement = statement;
    }

    public void setStatementList(Page<StatementCoins> statementList) {
        this.statementList = statementList;
    }
}
