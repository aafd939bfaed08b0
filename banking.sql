-- The bank shared by the deposit, balance and transfer services; loading it again resets the data.
DROP TABLE IF EXISTS client;
DROP TABLE IF EXISTS account;

CREATE TABLE account (
    id integer PRIMARY KEY,
    number varchar(255),
    balance double precision
);

CREATE TABLE client (
    id integer PRIMARY KEY,
    account_id integer UNIQUE REFERENCES account (id)
);

INSERT INTO account (id, number, balance) VALUES
    (1, '0001', 1000.0),
    (2, '0002', 500.0),
    (3, '0003', 250.0);

INSERT INTO client (id, account_id) VALUES
    (1, 1),
    (2, 2),
    (3, 3);
