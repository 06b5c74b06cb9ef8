/*
 * Pairs one highlighted withdrawal entry with a page of withdrawal entries for a single response.
 * Both are plain settable references with no link enforced between them.
 */
package com.zenvezo.jkj.mall.domain.withdraw;

import com.zenvezo.jkj.mall.domain.Page;

public class StatementWithdrawList {
    private StatementWithdraw statement;// 最近提现信息
    private Page<StatementWithdraw> statementList;// 提现列表

    public StatementWithdraw getStatement() {
        return statement;
    }

    public Page<StatementWithdraw> getStatementList() {
        return statementList;
    }

    public void setStatement(StatementWithdraw statement) {
        this.statement = statement;
    }

    public void setStatementList(Page<StatementWithdraw> statementList) {
        this.statementList = statementList;
    }
}
